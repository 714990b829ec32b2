/*
 * Status value with a single shared instance and no state of its own.
 */
package app.lanrovik;

import app.ui.compose5.ReassignmentStatusValue;

public final class NoOpSlot extends ReassignmentStatusValue {
    public static final NoOpSlot instance = new NoOpSlot();
}
