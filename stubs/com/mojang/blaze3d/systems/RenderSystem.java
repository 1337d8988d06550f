// Stand-in for Minecraft's RenderSystem: it keeps the shader key and line width in force.
package com.mojang.blaze3d.systems;

import net.minecraft.class_10156;
import net.minecraft.class_5944;

public class RenderSystem {
    public static class_10156 shaderKey;
    public static float lineWidthInForce = 1.0F;

    public static class_5944 setShader(class_10156 key) {
        shaderKey = key;
        return new class_5944();
    }

    public static void lineWidth(float width) {
        lineWidthInForce = width;
    }
}
