package com.galvivo.mtape.points;

/**
 * A point in the world, such as the looked-at block or the origin.
 */
public record Point3d(double x, double y, double z) {
}
