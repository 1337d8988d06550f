// Stand-in for Minecraft's BufferRenderer: it records each draw with the shader key and line width
// in force, for the stand-in client to show and tests to read.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_286 {
    public record Draw(class_9801 buffer, class_10156 shaderKey, float lineWidth) {
    }

    public static final List<Draw> DRAWS = new ArrayList<>();

    public static void method_43433(class_9801 buffer) {
        DRAWS.add(new Draw(buffer, RenderSystem.shaderKey, RenderSystem.lineWidthInForce));
    }
}
