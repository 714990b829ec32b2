/*
 * Holds two lookup tables, built once when the class is initialised, that turn a device type or a
 * device type family into a small case number a switch can branch on. Each array is sized to its
 * enum's values() length and indexed by a constant's ordinal(), so every constant has a slot, and
 * a slot that is never assigned reads 0.
 */
package app.devices.doorstep;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceTypeSwitchMap {
    /**
     * Maps DeviceTypeDTO ordinals to case numbers 1 (MOTION_SENSOR) through 7 (BLINDS_CONTROLLER).
     * For example, looking up WATER_SENSOR yields 3, and any type not listed yields 0.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;
    /**
     * Uses the same scheme for DeviceTypeFamilyDTO, running from OUTLET at 1 to SENSOR at 7.
     * Families that are not listed read 0.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        int[] iArr = new int[DeviceTypeDTO.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the enum at run
        // time, the NoSuchFieldError leaves only that slot at 0 and does not fail the class
        // initialisation.
        try {
            iArr[DeviceTypeDTO.MOTION_SENSOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DeviceTypeDTO.WATER_SENSOR.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DeviceTypeDTO.SHORTCUT_CONTROLLER.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DeviceTypeDTO.SOUND_CONTROLLER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[DeviceTypeDTO.LIGHT_CONTROLLER.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[DeviceTypeDTO.BLINDS_CONTROLLER.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = iArr;
        // The second table is built the same way as the first, with its own guarded assignment for
        // each constant.
        int[] iArr2 = new int[DeviceTypeFamilyDTO.values().length];
        try {
            iArr2[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 1;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 4;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 5;
        } catch (NoSuchFieldError e12) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 6;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr2[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 7;
        } catch (NoSuchFieldError e14) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr2;
    }
}
