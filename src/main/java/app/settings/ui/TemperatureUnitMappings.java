/*
 * Lookup table from a TemperatureUnit ordinal to a small case number: CELSIUS gives 1, FAHRENHEIT
 * gives 2, and any other constant stays 0.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.TemperatureUnit;

public abstract class TemperatureUnitMappings {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit;

    static {
        int[] mapping = new int[TemperatureUnit.values().length];
        // A NoSuchFieldError for a missing constant is caught, which leaves that slot at 0 instead
        // of failing class initialization.
        try {
            mapping[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit = mapping;
    }
}
