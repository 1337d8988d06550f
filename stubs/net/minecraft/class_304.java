// Stand-in for Minecraft's KeyBinding: it counts the presses not yet taken.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public int presses;

    /**
     * Ignores code and category; KeyBinding stores both.
     */
    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
