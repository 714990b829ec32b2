/*
 * Maps each TemperatureUnit ordinal to a case number, Celcius as 1 and Fahrenheit as 2, for int
 * switches over the unit. A missing or unlisted constant keeps 0.
 */
package airquality.ui.state;

import com.selravik.system2.domain.model.units.TemperatureUnit;

public abstract class TemperatureUnitMappings {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$units$TemperatureUnit;

    static {
        int[] ordinals = new int[TemperatureUnit.values().length];
        try {
            ordinals[TemperatureUnit.Celcius.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemperatureUnit.Fahrenheit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$units$TemperatureUnit = ordinals;
    }
}
