/*
 * Holds the measuring state: an on/off flag, two points that stay null until set (the origin and
 * the point looked at), and a set of block positions. Callers store both points through the
 * setters and then call measure(), which returns null until both exist. toggleSelected() floors a
 * point to its block and flips that block in or out of the set that getSelected() hands out.
 */
package com.galvivo.mtape;

import com.galvivo.mtape.points.Point3d;
import com.galvivo.mtape.points.Point3i;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

public class TapeController {
    // If this is true, then MTape's features will be enabled in the world.
    private boolean tapeEnabled = false;
    private Point3d lookingAt;
    private Point3d origin;
    private final Set<Point3i> selected = new HashSet<>();

    public boolean isTapeEnabled() {
        return this.tapeEnabled;
    }

    public void setTapeEnabled(boolean isEnabled) {
        this.tapeEnabled = isEnabled;
    }

    public void toggleTapeEnabled() {
        this.tapeEnabled = !this.tapeEnabled;
    }

    public Point3d getLookingAt() {
        return this.lookingAt;
    }

    public void setLookingAt(Point3d lookingAt) {
        this.lookingAt = lookingAt;
    }

    public Point3d getOrigin() {
        return this.origin;
    }

    public void setOrigin(Point3d origin) {
        this.origin = origin;
    }

    /**
     * Returns the set itself, not a copy, so any change a caller makes alters the selection.
     */
    public Set<Point3i> getSelected() {
        return this.selected;
    }

    public void toggleSelected(Point3d point) {
        if (point != null) {
            // Flooring picks the block the point lies in, so (-0.5, 3.9, 2.1) becomes (-1, 3, 2).
            Point3i pointInt = new Point3i((int) Math.floor(point.x()), (int) Math.floor(point.y()),
                    (int) Math.floor(point.z()));
            // Toggling the same block twice leaves the set as it was; a null point is ignored and
            // changes nothing.
            if (this.selected.contains(pointInt)) this.selected.remove(pointInt);
            else this.selected.add(pointInt);
        }
    }

    public String measure() {
        if (this.lookingAt != null && this.origin != null) {
            // Taking absolute values makes the text the same whichever of the two points lies
            // further along an axis.
            double diffX = Math.abs(this.lookingAt.x() - this.origin.x());
            double diffY = Math.abs(this.lookingAt.y() - this.origin.y());
            double diffZ = Math.abs(this.lookingAt.z() - this.origin.z());
            double dist = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
            // The int cast cuts each difference toward zero, while the distance keeps three
            // decimals: origin (0,0,0) and lookingAt (3.9,4,0) give "3, 4, 0 (Dist: 5.587)".
            return (int) diffX + ", " + (int) diffY + ", " + (int) diffZ + " ("
                    + "Dist: " + new DecimalFormat("#0.000").format(dist) + ")";
        } else return null;
    }
}
