/*
 * Maps each ActivityLogRequestStatus ordinal to a dense case number so switches can branch on an
 * int: FAILURE 1, LOADING 2, EMPTY_LOG 3, SUCCESS 4. Any other status stays 0.
 */
package app.activitylog;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus;

/**
 * Ordinal lookup table used by switches over {@link ActivityLogRequestStatus}.
 */
public abstract class ActivityLogStatusMapping {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$model$ActivityLogRequestStatus;

    static {
        int[] table = new int[ActivityLogRequestStatus.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only that slot at 0
        // and class setup still finishes.
        try {
            table[ActivityLogRequestStatus.FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActivityLogRequestStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActivityLogRequestStatus.EMPTY_LOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[ActivityLogRequestStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$model$ActivityLogRequestStatus = table;
    }
}
