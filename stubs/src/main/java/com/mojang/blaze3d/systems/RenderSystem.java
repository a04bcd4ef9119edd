// Stand-in for Minecraft 1.20.4 (com.mojang.blaze3d.systems.RenderSystem): it keeps the state it
// is given and draws nothing; a texture must exist as a resource.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_5944;

public class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static float shaderFogStart;
    private static float shaderFogEnd;

    public static void setShader(Supplier<class_5944> program) {
        program.get();
    }

    public static void setShaderTexture(int texture, class_2960 id) {
        class_3300.require(id);
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void setShaderFogStart(float start) {
        shaderFogStart = start;
    }

    public static float getShaderFogStart() {
        return shaderFogStart;
    }

    public static void setShaderFogEnd(float end) {
        shaderFogEnd = end;
    }

    public static float getShaderFogEnd() {
        return shaderFogEnd;
    }

    /**
     * Blend, cull, depth test and depth mask calls do nothing here, whereas Minecraft's
     * RenderSystem passes them on to the OpenGL state.
     */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }
}
