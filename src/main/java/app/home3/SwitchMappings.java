/*
 * Builds fixed lookup tables that turn enum ordinals into small case numbers, one table per
 * device-state enum. It runs once when the class is initialised.
 */
package app.home3;

import com.selravik.system2.domain.model.device.AirPurifierMotorState;
import com.selravik.system2.domain.model.device.BlindState;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState;

    // Ordinal lookup tables for switches over device state enums; the blind table is built but not kept.
    static {
        // The array is sized to the enum's current constant count, so ordinals not given a number
        // read as 0.
        int[] motorStates = new int[AirPurifierMotorState.values().length];
        try {
            // Each assignment sits in its own try so that a constant missing at run time leaves
            // its slot 0 instead of failing class initialisation. Example: Manual at ordinal 1
            // gives motorStates[1] = 2.
            motorStates[AirPurifierMotorState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            motorStates[AirPurifierMotorState.Manual.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            motorStates[AirPurifierMotorState.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState = motorStates;
        int[] blindStates = new int[BlindState.values().length];
        try {
            blindStates[BlindState.Down.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blindStates[BlindState.Up.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blindStates[BlindState.Stopped.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
