/*
 * Builds, once at class load, a table from PowerOnSetting ordinals to case numbers. RESTORE maps
 * to 1, ALWAYS_ON to 2, MIXED to 3, TOGGLE to 4 and CUSTOM to 5, and any other ordinal maps to 0.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.PowerOnSetting;

// Maps PowerOnSetting ordinals to switch case labels.
public abstract class PowerOnSettingMapFull {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$PowerOnSetting;

    static {
        int[] mapping = new int[PowerOnSetting.values().length];
        // A NoSuchFieldError for one constant is swallowed, so that entry stays 0 and the later
        // entries still get filled.
        try {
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
