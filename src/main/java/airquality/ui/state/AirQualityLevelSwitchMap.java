/*
 * Holds the same level table as AirQualityLevelOrdinals: Low maps to 1, Mid to 2, High to 3, and
 * every other slot stays 0.
 */
package airquality.ui.state;

import com.selravik.system2.domain.model.device.AirQualityModels;

public abstract class AirQualityLevelSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$device$AirQualityModels$AirQualityMetricLevel;

    static {
        // Each assignment sits in its own try, so a missing constant skips only its own slot and
        // the other entries are still filled.
        int[] ordinals = new int[AirQualityModels.AirQualityMetricLevel.values().length];
        try {
            ordinals[AirQualityModels.AirQualityMetricLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AirQualityModels.AirQualityMetricLevel.Mid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AirQualityModels.AirQualityMetricLevel.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$device$AirQualityModels$AirQualityMetricLevel = ordinals;
    }
}
