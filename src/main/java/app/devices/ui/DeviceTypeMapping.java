/*
 * Filled once by the static initializer, which gives four constants the case numbers 1 to 4.
 */
package app.devices.ui;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

// Ordinal-to-case table used by switches over DeviceTypeDTO.
public abstract class DeviceTypeMapping {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

    static {
        // The table is sized from the enum at run time, so unlisted constants keep 0, which
        // matches no case.
        int[] mapping = new int[DeviceTypeDTO.values().length];
        // Each entry has its own try, so a constant missing from the DeviceTypeDTO loaded at run
        // time is skipped with NoSuchFieldError instead of breaking the whole table.
        try {
            mapping[DeviceTypeDTO.BLINDS_CONTROLLER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceTypeDTO.SOUND_CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceTypeDTO.LIGHT_CONTROLLER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceTypeDTO.MOTION_SENSOR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = mapping;
    }
}
