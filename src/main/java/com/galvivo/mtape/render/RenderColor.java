package com.galvivo.mtape.render;

/**
 * A colour as the renderers take it, one byte a channel.
 */
public record RenderColor(byte red, byte green, byte blue, byte alpha) {
}
