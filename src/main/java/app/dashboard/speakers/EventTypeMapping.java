package app.dashboard.speakers;

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels;

/**
 * Maps each EventType ordinal to a case number: Open 1, Close 2, WaterLeak 3. Slots without an
 * entry stay 0.
 */
public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$control$sensoraction$SensorEventActionConfigModels$EventType;

    static {
        int[] ordinals = new int[SensorEventActionConfigModels.EventType.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot 0 instead of
        // failing class initialization.
        try {
            ordinals[SensorEventActionConfigModels.EventType.Open.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SensorEventActionConfigModels.EventType.Close.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SensorEventActionConfigModels.EventType.WaterLeak.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$screen$dashboard$control$sensoraction$SensorEventActionConfigModels$EventType = ordinals;
    }
}
