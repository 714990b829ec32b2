/*
 * Builds, once at class load, a table covering only three PowerOnSetting values. ALWAYS_ON maps to
 * 1, RESTORE to 2 and TOGGLE to 3, while MIXED, CUSTOM and any other ordinal stay 0.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.PowerOnSetting;

// Maps PowerOnSetting ordinals to switch case labels.
public abstract class PowerOnSettingMapPartial {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$PowerOnSetting;

    static {
        int[] mapping = new int[PowerOnSetting.values().length];
        try {
            // The numbering here puts ALWAYS_ON first, unlike the five-entry tables, so its case
            // numbers cannot be swapped with theirs.
            mapping[PowerOnSetting.ALWAYS_ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PowerOnSetting.TOGGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$model$PowerOnSetting = mapping;
    }
}
