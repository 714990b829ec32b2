/*
 * Builds a table indexed by SensorConfigModels.Event ordinal once, when the class loads, with each
 * try block filling one entry.
 */
package app.sensor.config2;

import com.selravik.system2.screen.dashboard.common.sensor.config.SensorConfigModels;

/**
 * Maps each SensorConfigModels.Event ordinal to a dense case number from 1 to 5, in the order
 * written. Unmapped ordinals stay 0.
 */
public abstract class SensorConfigEventMap {

    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$common$sensor$config$SensorConfigModels$Event;

    static {
        // Sized from values().length so every ordinal, including constants not listed below, has a
        // slot; GoBack's slot holds 1 whatever its ordinal is.
        int[] map = new int[SensorConfigModels.Event.values().length];
        // Each assignment has its own catch, so a constant missing from Event at run time leaves
        // only that entry at 0 instead of failing class initialisation.
        try {
            map[SensorConfigModels.Event.GoBack.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SensorConfigModels.Event.GoToRenleVel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SensorConfigModels.Event.GoToFirstAction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SensorConfigModels.Event.GoToSecondAction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SensorConfigModels.Event.GoToEdit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, so readers see the finished table.
        $SwitchMap$com$ikea$system2$screen$dashboard$common$sensor$config$SensorConfigModels$Event = map;
    }
}
