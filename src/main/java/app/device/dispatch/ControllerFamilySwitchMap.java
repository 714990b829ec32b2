/*
 * Maps DeviceTypeFamilyDTO ordinals to case numbers at class load for eight families: LIGHT 1,
 * BLINDS 2, SPEAKER 3, CONTROLLER 4, AIR_PURIFIER 5, SENSOR 6, OUTLET 7 and REPEATER 8.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class ControllerFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // There is one slot per constant of the enum as loaded, and any constant not listed here
        // reads 0.
        int[] ordinals = new int[DeviceTypeFamilyDTO.values().length];
        // Each assignment sits in its own try block. An absent constant then leaves only its own
        // slot at 0 instead of stopping the rest of the table.
        try {
            ordinals[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = ordinals;
    }
}
