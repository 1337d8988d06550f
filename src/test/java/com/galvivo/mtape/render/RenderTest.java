/*
 * Calls each block renderer at 1 2 -3 and inspects the draws it records: mode, vertex count,
 * shader key, line width, per-vertex colour and the box the vertices span. Colour and width are
 * set through static methods, so each test sets what it checks rather than relying on test order.
 */
package com.galvivo.mtape.render;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_293;
import net.minecraft.class_9801;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class RenderTest {
    private static final RenderColor COLOR = new RenderColor((byte) 200, (byte) 10, (byte) 20, (byte) 255);

    /**
     * The shared draw list is cleared first so earlier draws don't count, and copied because later
     * calls refill it.
     */
    private static List<class_286.Draw> draws(Runnable render) {
        class_286.DRAWS.clear();
        render.run();
        return List.copyOf(class_286.DRAWS);
    }

    /** Checks every draw: its mode, vertex count, shader, line width, each vertex's colour and the box spanned. */
    private static void assertDraws(List<class_286.Draw> draws, int count, class_293.class_5596 mode, int vertices,
                                    float width, int alpha, float[] box) {
        assertEquals(count, draws.size());
        for (class_286.Draw draw : draws) {
            assertEquals(mode, draw.buffer().mode());
            assertEquals(vertices, draw.buffer().vertices().size());
            assertEquals(class_10142.field_53864, draw.shaderKey());
            assertEquals(width, draw.lineWidth());
            for (class_9801.Vertex vertex : draw.buffer().vertices()) {
                assertArrayEquals(new byte[] {(byte) 200, 10, 20, (byte) alpha},
                        new byte[] {vertex.red(), vertex.green(), vertex.blue(), vertex.alpha()});
            }
            // The tolerance covers float rounding in values such as 1.35.
            assertArrayEquals(box, draw.buffer().box(), 1e-5f);
        }
        // Checked after every render, so a frame's width never stays in force for whatever is
        // drawn next.
        assertEquals(1.0F, RenderSystem.lineWidthInForce);
    }

    @Test
    void frameOutlinesTheBlockWithItsLineWidth() {
        // The frame reaches 0.01 above the block's top, so y ends at 3.01.
        RenderBlockFrame.setLineWidth(3.0);
        RenderBlockFrame.setColor(COLOR);
        assertDraws(draws(() -> RenderBlockFrame.render(1, 2, -3)), 1, class_293.class_5596.field_27378, 16, 3.0F, 255,
                new float[] {1, 2, -3, 2, 3.01f, -2});
    }

    @Test
    void smallFrameOutlinesTheBlocksCentre() {
        // The small box is inset 0.35 on each side: 1 + 0.35 = 1.35 up to 1.65.
        RenderBlockFrameSmall.setLineWidth(2.5);
        RenderBlockFrameSmall.setColor(COLOR);
        assertDraws(draws(() -> RenderBlockFrameSmall.render(1, 2, -3)), 1, class_293.class_5596.field_27378, 16, 2.5F,
                255, new float[] {1.35f, 2.35f, -2.65f, 1.65f, 2.65f, -2.35f});
    }

    @Test
    void filledBoxTakesTheReplacedAlpha() {
        // COLOR's alpha 255 is replaced by the 64 given here, in two fan draws of 8 vertices.
        RenderBlockFilled.setColor(COLOR, (byte) 64);
        assertDraws(draws(() -> RenderBlockFilled.render(1, 2, -3)), 2, class_293.class_5596.field_27381, 8, 1.0F, 64,
                new float[] {1, 2, -3, 2, 3, -2});
    }

    @Test
    void smallFilledBoxFillsTheBlocksCentre() {
        RenderBlockFilledSmall.setColor(COLOR, (byte) 64);
        assertDraws(draws(() -> RenderBlockFilledSmall.render(1, 2, -3)), 2, class_293.class_5596.field_27381, 8, 1.0F,
                64, new float[] {1.35f, 2.35f, -2.65f, 1.65f, 2.65f, -2.35f});
    }
}
