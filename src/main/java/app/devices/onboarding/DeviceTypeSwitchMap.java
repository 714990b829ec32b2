/*
 * Builds a table once, at class load, that maps six device types' ordinals to case numbers 1 to 6.
 * Every other type maps to 0, which matches no case.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

    static {
        // There is one slot per constant, so any DeviceTypeDTO ordinal is a valid index.
        int[] iArr = new int[DeviceTypeDTO.values().length];
        // The separate try blocks keep the table usable when one named constant is missing from
        // the enum at run time.
        try {
            iArr[DeviceTypeDTO.LIGHT_CONTROLLER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceTypeDTO.BLINDS_CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceTypeDTO.MOTION_SENSOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceTypeDTO.SOUND_CONTROLLER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceTypeDTO.SHORTCUT_CONTROLLER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = iArr;
    }
}
