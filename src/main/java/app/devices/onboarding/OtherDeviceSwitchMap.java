/*
 * Builds an ordinal-indexed table in which only DeviceTypeFamilyDTO.OTHER gets case 1. Every other
 * family stays 0, so a switch on it separates OTHER from all the rest.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Ordinal lookup table for switches over DeviceTypeFamilyDTO.
public abstract class OtherDeviceSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        final int[] table = new int[DeviceTypeFamilyDTO.values().length];
        try {
            table[DeviceTypeFamilyDTO.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = table;
    }
}
