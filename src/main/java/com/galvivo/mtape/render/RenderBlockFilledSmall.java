/*
 * Draws a solid cube 0.3 blocks wide, inset 0.35 from the lower sides of the position passed in.
 * The colour comes from static fields that every caller shares, so setColor must run before
 * render. Until it does, all four components are zero, and the second overload replaces only the
 * alpha. render fills two vertex batches from the same tessellator, one around each of two
 * opposite corners, and submits each batch before starting the next.
 */
package com.galvivo.mtape.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;

public class RenderBlockFilledSmall {
    /**
     * These keep the last colour set and are used by every render call until setColor runs again.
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
     * Red, green and blue come from color, but color's own alpha is ignored in favour of the
     * argument.
     */
    public static void setColor(RenderColor color, byte alpha) {
        red = color.red();
        green = color.green();
        blue = color.blue();
        RenderBlockFilledSmall.alpha = alpha;
    }

    @SuppressWarnings("checkstyle:MethodName")
    public static void render(float x, float y, float z) {
        // With x = 10 the cube spans 10.35 to 10.65, so it is centred on 10.5, the middle of a
        // block whose lower corner is 10.
        float x1 = x + .35f;
        float y1 = y + .35f;
        float z1 = z + .35f;
        float x2 = x + .65f;
        float y2 = y + .65f;
        float z2 = z + .65f;

        class_289 tessellator = class_289.method_1348();
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27381, class_290.field_29337);
        RenderSystem.setShader(class_10142.field_53864);
        // Corner (x1, y1, z1) comes first, then its six neighbouring corners in a closed ring,
        // which covers the three faces meeting at it.
        bufferBuilder.method_22912(x1, y1, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y2, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y2, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y2, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y1, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        class_286.method_43433(bufferBuilder.method_60800());
        // A new buffer is started after the first is submitted, and it rings the opposite corner
        // (x2, y2, z2) in the same way, so the two batches together reach all six faces.
        bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27381, class_290.field_29337);
        bufferBuilder.method_22912(x2, y2, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y1, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y2, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x1, y2, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y2, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z1).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        bufferBuilder.method_22912(x2, y1, z2).method_1336(red, green, blue, alpha).method_22914(0f, 0f, 0f);
        class_286.method_43433(bufferBuilder.method_60800());
    }
}
