package com.galvivo.mtape.points;

/**
 * A block's coordinates; two are equal when their coordinates are, so it can key a set.
 */
public record Point3i(int x, int y, int z) {
}
