// Stand-in for Minecraft's BufferBuilder: it keeps each vertex's position and colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    private final class_293.class_5596 mode;
    private final class_293 format;
    private final List<class_9801.Vertex> vertices = new ArrayList<>();

    class_287(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        this.format = format;
    }

    public class_4588 method_22912(float x, float y, float z) {
        vertices.add(new class_9801.Vertex(x, y, z, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        return this;
    }

    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        class_9801.Vertex last = vertices.get(vertices.size() - 1);
        vertices.set(vertices.size() - 1, new class_9801.Vertex(last.x(), last.y(), last.z(),
                (byte) red, (byte) green, (byte) blue, (byte) alpha));
        return this;
    }

    /**
     * Normal is ignored; BufferBuilder stores it.
     */
    public class_4588 method_22914(float x, float y, float z) {
        return this;
    }

    /**
     * No vertices gives an empty buffer; BufferBuilder's end throws instead.
     */
    public class_9801 method_60800() {
        return new class_9801(mode, format, List.copyOf(vertices));
    }
}
