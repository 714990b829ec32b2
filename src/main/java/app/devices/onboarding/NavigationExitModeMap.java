/*
 * Builds a table that maps each NavigationExitMode ordinal to a case number from 1 to 3, sized to
 * the enum's run-time value count. Each entry sits in its own try block, so a constant missing at
 * run time (NoSuchFieldError) leaves its slot at 0 without stopping the others from being filled.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode;

public abstract class NavigationExitModeMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$NavigationExitMode;

    static {
        int[] mapping = new int[NavigationExitMode.values().length];
        try {
            mapping[NavigationExitMode.EXIT_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationExitMode.NAVIGATE_TO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationExitMode.POP_BACKSTACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$NavigationExitMode = mapping;
    }
}
