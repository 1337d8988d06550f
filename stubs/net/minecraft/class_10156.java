// Stand-in for Minecraft's ShaderProgramKey: a value.
package net.minecraft;

public class class_10156 {
}
