/*
 * Maps DeviceTypeFamilyDTO ordinals to case numbers at class load for eight families: LIGHT 1,
 * OUTLET 2, BLINDS 3, AIR_PURIFIER 4, CONTROLLER 5, SENSOR 6, REPEATER 7 and SPEAKER 8.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class RepeaterFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // The array is sized by values(), so each ordinal of the loaded enum is in range. Any
        // family beyond these eight entries stays 0.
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
            ordinals[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to the public field only after every entry is written, so readers
        // never see it half filled.
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = ordinals;
    }
}
