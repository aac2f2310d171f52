// Stand-in of the game's PlayerFaceRenderer: records the face drawn.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PlayerFaceRenderer {
    public static void m_280354_(GuiGraphics g, ResourceLocation skin, int x, int y, int size) {
        g.lines.add("face " + skin + " " + g.at(x, y) + " " + g.size(size, size));
    }
}
