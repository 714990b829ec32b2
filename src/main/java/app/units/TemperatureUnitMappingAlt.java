/*
 * Builds the same TemperatureUnit table as TemperatureUnitMapping, CELSIUS to 1 and FAHRENHEIT to
 * 2, in a separate array owned by this class.
 */
package app.units;

import com.selravik.system2.legacy_core.model.TemperatureUnit;

public abstract class TemperatureUnitMappingAlt {

    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit;

    static {
        // Sized by values().length, so an added unit gets a zero slot and no ordinal falls out of
        // range.
        int[] map = new int[TemperatureUnit.values().length];
        try {
            map[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$model$TemperatureUnit = map;
    }
}
