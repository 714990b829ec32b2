/*
 * Maps each AirQualityMetricLevel ordinal to a small case number: LOW to 1, MID to 2, HIGH to 3.
 * Any other constant stays 0, so a switch over this array falls through to its default for it.
 */
package app.rooms.ui;

import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityMetricLevel;

// Switch lookup table for air quality levels.
public abstract class AirQualityLevelMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$model$AirQualityMetricLevel;

    static {
        int[] iArr = new int[AirQualityMetricLevel.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing at runtime leaves its
        // slot 0 instead of failing class initialisation.
        try {
            iArr[AirQualityMetricLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AirQualityMetricLevel.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AirQualityMetricLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$model$AirQualityMetricLevel = iArr;
    }
}
