// Stand-in for Minecraft's ShaderProgramKeys.
package net.minecraft;

public class class_10142 {
    public static final class_10156 field_53864 = new class_10156();
}
