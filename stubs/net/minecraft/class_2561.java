// Stand-in for Minecraft's Text: a plain string.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(String text) {
        return () -> text;
    }

    String getString();
}
