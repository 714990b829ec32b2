/*
 * Builds, once when the class loads, a table indexed by DeviceTypeFamilyDTO ordinal in which
 * CONTROLLER holds 1, SENSOR holds 2 and every other family keeps 0.
 */
package app.devices.edit;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indexes.
public abstract class DeviceTypeFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // The array is sized from values() at run time, so it has one slot for each family
        // constant, including any not listed below.
        int[] familyMap = new int[DeviceTypeFamilyDTO.values().length];
        // If a referenced constant is absent at run time, NoSuchFieldError is swallowed and its
        // slot stays 0, so class loading still succeeds.
        try {
            familyMap[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            familyMap[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyMap;
    }
}
