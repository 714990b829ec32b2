/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements over device families and device types. Each array is sized to the enum's current
 * constant count; listed constants get numbers from 1 upward in listing order and every other slot
 * stays 0. Callers index an array with ordinal() and switch on the number.
 */
package app.home.compose;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceSwitchMaps {
    /**
     * Family table: SPEAKER 1, CONTROLLER 2, REPEATER 3, SENSOR 4; any other family reads 0.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;
    /**
     * Type table: OUTLET 1 through MOTION_SENSOR 15; types not listed read 0.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

    static {
        int[] is = new int[DeviceTypeFamilyDTO.values().length];
        try {
            // NoSuchFieldError is swallowed so a constant missing from the enum at run time only
            // leaves its slot at 0 instead of failing class initialization.
            is[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceTypeFamilyDTO.REPEATER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = is;
        // Built the same way for device types; for example a LIGHT value indexes to 5 and a
        // SPEAKER value to 6.
        int[] is1 = new int[DeviceTypeDTO.values().length];
        try {
            is1[DeviceTypeDTO.OUTLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.BLINDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.AIR_PURIFIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.ENVIRONMENT_SENSOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.LIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.SPEAKER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.SOUND_CONTROLLER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.LIGHT_CONTROLLER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.BLINDS_CONTROLLER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.GENERIC_SWITCH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.SHORTCUT_CONTROLLER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.WATER_CONTROLLER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.WATER_SENSOR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceTypeDTO.MOTION_SENSOR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = is1;
    }
}
