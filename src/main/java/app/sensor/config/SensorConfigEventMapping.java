/*
 * Builds a lookup from each SensorConfigModels.Event ordinal to a case number from 1 to 5, for use
 * by switch statements. Each assignment sits in its own try block. If a constant is missing, the
 * resulting NoSuchFieldError only leaves that slot at 0 rather than failing class loading.
 */
package app.sensor.config;

import com.selravik.system2.screen.dashboard.common.sensor.config.SensorConfigModels;

public abstract class SensorConfigEventMapping {
    /**
     * Indexed by Event ordinal; any entry without a mapping holds 0.
     */
    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$common$sensor$config$SensorConfigModels$Event;

    static {
        int[] ordinals = new int[SensorConfigModels.Event.values().length];
        try {
            ordinals[SensorConfigModels.Event.GoBack.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SensorConfigModels.Event.GoToRenleVel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SensorConfigModels.Event.GoToFirstAction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SensorConfigModels.Event.GoToSecondAction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SensorConfigModels.Event.GoToEdit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$screen$dashboard$common$sensor$config$SensorConfigModels$Event = ordinals;
    }
}
