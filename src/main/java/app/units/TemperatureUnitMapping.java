/*
 * Builds a table from TemperatureUnit ordinal to case number when the class loads: 1 for CELSIUS,
 * 2 for FAHRENHEIT, and 0 for any other unit.
 */
package app.units;

import com.selravik.system2.legacy_core.model.TemperatureUnit;

public abstract class TemperatureUnitMapping {

    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit;

    static {
        int[] map = new int[TemperatureUnit.values().length];
        // A unit constant missing at run time throws NoSuchFieldError, which is caught so only
        // that entry stays 0.
        try {
            map[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit = map;
    }
}
