/*
 * Two separate shared instances of one class, told apart only by reference.
 */
package app.lanrovik;

import app.ui.compose5.ReassignmentStatusValue;

public final class PrimarySlot extends ReassignmentStatusValue {
    public static final PrimarySlot primary = new PrimarySlot();
    public static final PrimarySlot secondary = new PrimarySlot();
}
