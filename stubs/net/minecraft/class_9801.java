// Stand-in for Minecraft's BuiltBuffer: the draw mode, format and vertices a builder ended with.
package net.minecraft;

import java.util.List;

public record class_9801(class_293.class_5596 mode, class_293 format, List<Vertex> vertices) {
    public record Vertex(float x, float y, float z, byte red, byte green, byte blue, byte alpha) {
    }
}
