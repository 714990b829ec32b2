/*
 * Fills two independent lookup tables at class load, one per enum. DeviceTypeDTO ordinals map
 * OPEN_CLOSE_SENSOR to 1 and WATER_SENSOR to 2. DeviceTypeFamilyDTO ordinals map LIGHT, OUTLET,
 * BLINDS, AIR_PURIFIER, SPEAKER and SENSOR to 1 through 6. Each array is assigned to its field
 * only after all of its entries are written.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class DeviceTypeFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // Any DeviceTypeDTO constant other than these two sensors, GENERIC_SWITCH for one, stays
        // 0.
        int[] typeOrdinals = new int[DeviceTypeDTO.values().length];
        try {
            typeOrdinals[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[DeviceTypeDTO.WATER_SENSOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = typeOrdinals;
        // A family constant missing at run time is caught per entry, so only that slot is left at
        // 0.
        int[] familyOrdinals = new int[DeviceTypeFamilyDTO.values().length];
        try {
            familyOrdinals[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            familyOrdinals[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            familyOrdinals[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            familyOrdinals[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            familyOrdinals[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            familyOrdinals[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyOrdinals;
    }
}
