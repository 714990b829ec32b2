/*
 * Builds a table once, at class load, from each TriggerTypeDTO ordinal to a case number:
 * SUNRISE_SUNSET 1, MOTION_SENSOR 2, CONTROLLER 3, APPLICATION 4, TIME 5, EVENT 6, DURATION 7,
 * OTHER 8.
 */
package deserializers;

import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO;

public abstract class TriggerTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO;

    static {
        // The array is sized from values(), so any constant not listed here keeps case number 0.
        int[] mapping = new int[TriggerTypeDTO.values().length];
        // Each entry has its own try, so a missing constant leaves only its slot unset instead of
        // failing class initialization.
        try {
            mapping[TriggerTypeDTO.SUNRISE_SUNSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.MOTION_SENSOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.CONTROLLER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.APPLICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.DURATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TriggerTypeDTO.OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO = mapping;
    }
}
