/*
 * Lookup table from an UpdateState ordinal to a case number: INSTALLED gives 1, DOWNLOADING 2,
 * INSTALLING 3 and REBOOTING 4, and any other state stays 0. The array is sized by the enum's
 * constant count, so every ordinal has a slot.
 */
package app.settings.ui;

import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel;

public abstract class UpdateStateMappings {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$debug$UpdateViewModel$UpdateState;

    static {
        int[] mapping = new int[UpdateViewModel.UpdateState.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a missing constant leaves only
        // its own slot at 0.
        try {
            mapping[UpdateViewModel.UpdateState.INSTALLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateViewModel.UpdateState.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateViewModel.UpdateState.INSTALLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateViewModel.UpdateState.REBOOTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$debug$UpdateViewModel$UpdateState = mapping;
    }
}
