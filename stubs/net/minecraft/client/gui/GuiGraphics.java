// Stand-in of the game's GuiGraphics: records each draw call as one line of text, in screen coordinates.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    /**
     * Corners are kept as given, so x2 < x1 records a negative width; the game swaps them.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + at(x1, y1) + " " + size(x2 - x1, y2 - y1) + String.format(" #%08X", color));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        boolean missing = !texture.namespace().equals("minecraft")
                && getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null;
        lines.add("blit " + texture + (missing ? " MISSING " : " ") + at(x, y) + " " + size(width, height)
                + " from " + (int) u + "," + (int) v + " of " + texWidth + "x" + texHeight);
    }

    public void m_280137_(Minecraft.Font font, String text, int x, int y, int color) {
        lines.add("text \"" + text + "\" centred " + at(x, y) + String.format(" #%06X", color));
    }

    public PoseStack m_280168_() {
        return pose;
    }

    // Host side: a point and a size after the pose stack, for lines recorded by other parts of the game

    public String at(float x, float y) {
        return Math.round(pose.top[0] + pose.top[2] * x) + "," + Math.round(pose.top[1] + pose.top[3] * y);
    }

    public String size(float width, float height) {
        return Math.round(pose.top[2] * width) + "x" + Math.round(pose.top[3] * height);
    }

    /** Translation and scale in x and y. */
    public static class PoseStack {
        private final Deque<float[]> saved = new ArrayDeque<>();
        private float[] top = {0, 0, 1, 1};

        public void m_85836_() {
            saved.push(top.clone());
        }

        public void m_85849_() {
            top = saved.pop();
        }

        /**
         * z is dropped here and in scaling, unlike the game's pose, which is 3D.
         */
        public void m_252880_(float x, float y, float z) {
            top[0] += top[2] * x;
            top[1] += top[3] * y;
        }

        public void m_85841_(float x, float y, float z) {
            top[2] *= x;
            top[3] *= y;
        }
    }
}
