/*
 * Builds, once at class load, a table from PowerOnSetting ordinals to small case numbers. RESTORE
 * maps to 1, ALWAYS_ON to 2, MIXED to 3, TOGGLE to 4 and CUSTOM to 5.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.PowerOnSetting;

// Maps PowerOnSetting ordinals to switch case labels.
public abstract class PowerOnSettingMapCopy {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$PowerOnSetting;

    static {
        // The table is sized to values().length so every ordinal has a slot, and any ordinal not
        // set below stays 0.
        int[] mapping = new int[PowerOnSetting.values().length];
        try {
            // Each assignment has its own try block, so a constant that is missing at runtime
            // leaves its slot at 0 without stopping the rest.
            mapping[PowerOnSetting.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.ALWAYS_ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.TOGGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$model$PowerOnSetting = mapping;
    }
}
