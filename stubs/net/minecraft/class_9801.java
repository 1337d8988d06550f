// Stand-in for Minecraft's BuiltBuffer: the draw mode, format and vertices a builder ended with.
package net.minecraft;

import java.util.List;

public record class_9801(class_293.class_5596 mode, class_293 format, List<Vertex> vertices) {
    /** The box the vertices' positions span: lowest x, y, z, then highest x, y, z. */
    public float[] box() {
        float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (Vertex vertex : vertices) {
            float[] position = {vertex.x(), vertex.y(), vertex.z()};
            for (int axis = 0; axis < 3; axis++) {
                box[axis] = Math.min(box[axis], position[axis]);
                box[axis + 3] = Math.max(box[axis + 3], position[axis]);
            }
        }
        return box;
    }

    public record Vertex(float x, float y, float z, byte red, byte green, byte blue, byte alpha) {
    }
}
