/*
 * Draws the twelve edges of a box one block wide and deep as lines, in one colour and width. Both
 * are held in static fields shared by every caller, so setColor and setLineWidth must run before
 * render, since the fields start at zero. The two-argument setColor swaps in a separate alpha.
 * render sets the line width, emits sixteen vertices as one batch, submits it, and then sets the
 * width back to 1.
 */
package com.galvivo.mtape.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;

/**
 * This class has functions pertaining to the rendering of the box frame to
 * visually mark where the player is looking, and where the starting point was.
 */
public class RenderBlockFrame {
    private static byte red;
    private static byte green;
    private static byte blue;
    private static byte alpha;

    /**
     * Zero until setLineWidth is called. It is applied only while render draws, because render
     * restores a width of 1 afterwards.
     */
    private static float lineWidth;

    public static void setLineWidth(double width) {
        lineWidth = (float) width;
    }

    public static void setColor(RenderColor color) {
        red = color.red();
        green = color.green();
        blue = color.blue();
        alpha = color.alpha();
    }

    /**
     * Keeps color's red, green and blue, but takes alpha from the argument instead of from color.
     */
    public static void setColor(RenderColor color, byte alpha) {
        red = color.red();
        green = color.green();
        blue = color.blue();
        RenderBlockFrame.alpha = alpha;
    }

    @SuppressWarnings("checkstyle:MethodName")
    public static void render(float X1, float Y1, float Z1) {
        float X2 = X1 + 1f;
        // Only the height gets the extra 0.01, so with Y1 = 64 the top edges lie at 65.01, just
        // above a surface at 65, while X and Z still span exactly 1.
        float Y2 = Y1 + 1.01f;
        float Z2 = Z1 + 1f;
        class_289 tessellator = class_289.method_1348();
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27378, class_290.field_29337);
        RenderSystem.setShader(class_10142.field_53864);
        RenderSystem.lineWidth(lineWidth);
        // The sixteen vertices form one unbroken path: the bottom square, up one post, and the top
        // square. It then goes down, up and down the other three posts, going over one bottom edge
        // and one top edge twice so that every edge is reached.
        bufferBuilder.method_22912(X1, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X2, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y2, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(X1, Y1, Z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        class_286.method_43433(bufferBuilder.method_60800());
        // Resetting after submitting means later line drawing does not inherit this frame's width.
        RenderSystem.lineWidth(1.0F);
    }
}
