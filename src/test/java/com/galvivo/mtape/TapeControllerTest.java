/*
 * Checks TapeController alone: measure stays null until an origin is also set, and toggleSelected
 * maps a point to the block containing it, ignores null and removes a block picked twice.
 */
package com.galvivo.mtape;

import com.galvivo.mtape.points.Point3d;
import com.galvivo.mtape.points.Point3i;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class TapeControllerTest {
    @Test
    void measureNeedsBothPoints() {
        TapeController tape = new TapeController();
        tape.setLookingAt(new Point3d(3, 4, 0));
        assertNull(tape.measure());
        tape.setOrigin(new Point3d(0, 0, 0));
        assertEquals("3, 4, 0 (Dist: 5.000)", tape.measure());
    }

    @Test
    void toggleSelectedSelectsTheBlockThePointLiesIn() {
        TapeController tape = new TapeController();
        // -0.5, 3.9, 2.1 fall in block -1 3 2, as does -0.2, 3, 2 below.
        tape.toggleSelected(new Point3d(-0.5, 3.9, 2.1));
        tape.toggleSelected(null);
        assertEquals(Set.of(new Point3i(-1, 3, 2)), tape.getSelected());
        tape.toggleSelected(new Point3d(-0.2, 3, 2));
        assertEquals(Set.of(), tape.getSelected());
    }
}
