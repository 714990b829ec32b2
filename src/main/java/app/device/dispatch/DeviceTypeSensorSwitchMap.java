/*
 * Builds a DeviceTypeDTO ordinal table at class load that maps OPEN_CLOSE_SENSOR to 1,
 * WATER_SENSOR to 2 and GENERIC_SWITCH to 3, with every other type left at 0.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

// Maps enum ordinals to switch case indices
public abstract class DeviceTypeSensorSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

    static {
        // The length follows values(), so each run-time ordinal is a valid index.
        int[] ordinals = new int[DeviceTypeDTO.values().length];
        try {
            ordinals[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeDTO.WATER_SENSOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeDTO.GENERIC_SWITCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = ordinals;
    }
}
