/*
 * Builds a table at class load from NextDialogDestination ordinals to case numbers. Only the one
 * constant stored below maps to 1 and every other constant keeps 0. A NoSuchFieldError for that
 * constant is ignored and leaves the whole table at 0.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination;

public abstract class NextDialogDestinationSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination;

    static {
        int[] iArr = new int[NextDialogDestination.values().length];
        try {
            iArr[NextDialogDestination.GOTO_SONOS_APP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$NextDialogDestination = iArr;
    }
}
