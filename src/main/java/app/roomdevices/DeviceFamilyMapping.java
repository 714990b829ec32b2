/*
 * Builds a table, indexed by DeviceTypeFamilyDTO ordinal, that maps BLINDS, OUTLET, SPEAKER, LIGHT
 * and AIR_PURIFIER to the switch labels 1 to 5.
 */
package app.roomdevices;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceFamilyMapping {

    // Maps DeviceTypeFamilyDTO ordinals to switch case labels
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // Any family not listed, HUB among them, stays 0, which matches no case label. A
        // NoSuchFieldError for a constant missing at run time is swallowed and likewise leaves
        // that slot at 0.
        int[] mapping = new int[DeviceTypeFamilyDTO.values().length];
        try {
            mapping[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceTypeFamilyDTO.AIR_PURIFIER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = mapping;
    }
}
