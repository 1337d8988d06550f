package com.galvivo.mtape.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;

/**
 * This class has functions pertaining to the rendering of the filled box to
 * visually mark where the player is looking, and where the starting point was.
 */
public class RenderBlockFilled {
    /**
     * Colour is static state shared by every call, and all four channels stay 0 until setColor
     * runs. Each render uses whatever colour was set last.
     */
    private static byte red;
    private static byte green;
    private static byte blue;
    private static byte alpha;

    public static void setColor(RenderColor color) {
        red = color.red();
        green = color.green();
        blue = color.blue();
        alpha = color.alpha();
    }

    /**
     * Takes red, green and blue from the colour but replaces its alpha with the one given.
     */
    public static void setColor(RenderColor color, byte alpha) {
        red = color.red();
        green = color.green();
        blue = color.blue();
        RenderBlockFilled.alpha = alpha;
    }

    @SuppressWarnings("checkstyle:MethodName")
    public static void render(float X1, float Y1, float Z1) {
        float X2 = X1 + 1f;
        float Y2 = Y1 + 1f;
        float Z2 = Z1 + 1f;
        class_289 tessellator = class_289.method_1348();
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27381, class_290.field_29337);
        // The shader is set before either batch is drawn, and both batches use it.
        RenderSystem.setShader(class_10142.field_53864);
        // The first vertex is the corner (X1, Y1, Z1). The next seven walk round the six corners
        // next to it and end where they began, which outlines the three faces meeting at that
        // corner. Every vertex gets the same colour and a zero normal.
        bufferBuilder.method_22912(X1, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        // The first batch is drawn here, and the builder is begun again for the second.
        class_286.method_43433(bufferBuilder.method_60800());
        bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27381, class_290.field_29337);
        // This mirrors the first batch around the opposite corner (X2, Y2, Z2), outlining the
        // other three faces. Between them, the two batches cover all six.
        bufferBuilder.method_22912(X2, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        class_286.method_43433(bufferBuilder.method_60800());
    }
}
