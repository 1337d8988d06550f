/*
 * Feeds a TapeController from the client and shows what it holds: each tick the key presses and
 * the block under the crosshair go into it and its measurement goes to the action bar, and the
 * last world-render stage draws boxes at its points. Both callbacks share the one controller, so a
 * render shows what the latest tick stored. Each tick handles toggle, then the looked-at block,
 * then origin and selection, so a press acts on the block targeted in that same tick.
 */
package com.galvivo.mtape;

import com.galvivo.mtape.points.Point3d;
import com.galvivo.mtape.points.Point3i;
import com.galvivo.mtape.render.RenderBlockFilled;
import com.galvivo.mtape.render.RenderBlockFilledSmall;
import com.galvivo.mtape.render.RenderBlockFrame;
import com.galvivo.mtape.render.RenderBlockFrameSmall;
import com.galvivo.mtape.render.RenderColor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

/**
 * The client entrypoint: it joins one TapeController and the render classes to the game.
 */
public class MTape implements ClientModInitializer {
    /**
     * Frames take these colours as they are; fills keep the red, green and blue but use FILL_ALPHA
     * instead, e.g. 255 255 255 64.
     */
    private static final RenderColor LOOKING_AT_COLOR = new RenderColor((byte) 255, (byte) 255, (byte) 255, (byte) 255);
    private static final RenderColor ORIGIN_COLOR = new RenderColor((byte) 255, (byte) 64, (byte) 64, (byte) 255);
    private static final RenderColor SELECTED_COLOR = new RenderColor((byte) 64, (byte) 255, (byte) 64, (byte) 255);
    // The filled boxes take this alpha, so that the block stays visible through them.
    private static final byte FILL_ALPHA = (byte) 64;

    private final TapeController tape = new TapeController();

    /**
     * The small renderers serve only selected blocks, so their colour is set once here; the
     * full-size ones are recoloured for each block in renderBlock.
     */
    @Override
    public void onInitializeClient() {
        class_304 toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("key.mtape.toggle", GLFW.GLFW_KEY_M, "category.mtape"));
        class_304 originKey = KeyBindingHelper.registerKeyBinding(new class_304("key.mtape.origin", GLFW.GLFW_KEY_N, "category.mtape"));
        class_304 selectKey = KeyBindingHelper.registerKeyBinding(new class_304("key.mtape.select", GLFW.GLFW_KEY_B, "category.mtape"));
        RenderBlockFrame.setLineWidth(3.0);
        RenderBlockFrameSmall.setLineWidth(2.0);
        RenderBlockFrameSmall.setColor(SELECTED_COLOR);
        RenderBlockFilledSmall.setColor(SELECTED_COLOR, FILL_ALPHA);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (toggleKey.method_1436()) this.tape.toggleTapeEnabled();
            if (this.tape.isTapeEnabled()) {
                // A block at 1 2 3 gives the point 1.0 2.0 3.0; any other target stores null.
                // While the tape is off this is skipped, and the stale point is replaced before
                // anything reads it again.
                this.tape.setLookingAt(client.field_1765 instanceof class_3965 hit
                        && hit.method_17783() == class_239.class_240.field_1332
                        ? new Point3d(hit.method_17777().method_10263(), hit.method_17777().method_10264(),
                        hit.method_17777().method_10260()) : null);
            }
            // Presses made while the tape is off are taken and dropped.
            while (originKey.method_1436()) if (this.tape.isTapeEnabled()) this.tape.setOrigin(this.tape.getLookingAt());
            while (selectKey.method_1436()) if (this.tape.isTapeEnabled()) this.tape.toggleSelected(this.tape.getLookingAt());
            // measure gives null until both points exist; origin 0 0 0 and block 3 4 0 give 3, 4,
            // 0 (Dist: 5.000).
            String measurement = this.tape.isTapeEnabled() ? this.tape.measure() : null;
            if (measurement != null) client.field_1724.method_7353(class_2561.method_30163(measurement), true);
        });

        WorldRenderEvents.LAST.register(context -> {
            if (!this.tape.isTapeEnabled()) return;
            class_243 camera = context.camera().method_19326();
            renderBlock(this.tape.getLookingAt(), LOOKING_AT_COLOR, camera);
            renderBlock(this.tape.getOrigin(), ORIGIN_COLOR, camera);
            // With the camera at 0 0 0, selected block 2 0 0 is boxed from 2.35 to 2.65.
            for (Point3i block : this.tape.getSelected()) {
                float x = (float) (block.x() - camera.field_1352);
                float y = (float) (block.y() - camera.field_1351);
                float z = (float) (block.z() - camera.field_1350);
                RenderBlockFrameSmall.render(x, y, z);
                RenderBlockFilledSmall.render(x, y, z);
            }
        });
    }

    /**
     * The frame and filled box share one colour a class, so each is set before the block is drawn.
     */
    private static void renderBlock(Point3d point, RenderColor color, class_243 camera) {
        if (point == null) return;
        // Subtracting in double before the cast keeps the offset precise far from the world's zero
        // point.
        float x = (float) (point.x() - camera.field_1352);
        float y = (float) (point.y() - camera.field_1351);
        float z = (float) (point.z() - camera.field_1350);
        RenderBlockFrame.setColor(color);
        RenderBlockFrame.render(x, y, z);
        RenderBlockFilled.setColor(color, FILL_ALPHA);
        RenderBlockFilled.render(x, y, z);
    }
}
