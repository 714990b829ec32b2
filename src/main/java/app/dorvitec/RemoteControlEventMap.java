/*
 * Builds a table, once when the class loads, from each remote-control event's ordinal to a case
 * number from 1 to 4 for GoBack, GoToEditConnectedProducts, GoToEdit and GoToRenleVel.
 */
package app.dorvitec;

import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels;

public abstract class RemoteControlEventMap {
    // Maps each event's ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$common$remote$RemoteControlModels$Event;

    static {
        // Sized to the full event count, so any event not assigned below keeps case 0.
        int[] ordinals = new int[RemoteControlModels.Event.values().length];
        try {
            // Each store is guarded so that a NoSuchFieldError for an absent constant leaves that
            // slot at 0 instead of failing class initialization.
            ordinals[RemoteControlModels.Event.GoBack.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteControlModels.Event.GoToEditConnectedProducts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteControlModels.Event.GoToEdit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RemoteControlModels.Event.GoToRenleVel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$screen$dashboard$common$remote$RemoteControlModels$Event = ordinals;
    }
}
