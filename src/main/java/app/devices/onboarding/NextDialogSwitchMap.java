/*
 * Builds an ordinal-indexed table at class initialisation that gives NONE case 1 and EXIT_ACTIVITY
 * case 2. Every other destination keeps 0, which matches neither numbered case.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;

// Ordinal lookup table for switches over NextDialogDestination.
public abstract class NextDialogSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination;

    static {
        final int[] table = new int[NextDialogDestination.values().length];
        // A constant missing at run time raises NoSuchFieldError for its own line only, leaving
        // that slot at 0.
        try {
            table[NextDialogDestination.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[NextDialogDestination.EXIT_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination = table;
    }
}
