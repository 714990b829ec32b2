/*
 * Builds a DeviceTypeFamilyDTO ordinal table at class load with LIGHT 1, OUTLET 2, BLINDS 3,
 * AIR_PURIFIER 4 and SPEAKER 5. Other families, such as SENSOR or CONTROLLER, read 0.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class DeviceFamilyMainSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // Sizing the array from values() keeps every run-time ordinal in range, so a lookup never
        // indexes past the end.
        int[] ordinals = new int[DeviceTypeFamilyDTO.values().length];
        try {
            ordinals[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = ordinals;
    }
}
