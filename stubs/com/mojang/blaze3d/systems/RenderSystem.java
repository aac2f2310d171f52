// Stand-in of the game's RenderSystem: keeps the render state that the mod sets, for the host to read.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static boolean blend;
    public static boolean depthTest = true;

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }
}
