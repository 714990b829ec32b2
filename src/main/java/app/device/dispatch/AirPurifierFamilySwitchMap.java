/*
 * Builds a lookup table from DeviceTypeFamilyDTO ordinals to the case numbers 1 to 4 once, at
 * class load. LIGHT is 1, OUTLET 2, BLINDS 3 and AIR_PURIFIER 4, so a switch can branch on a small
 * integer.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class AirPurifierFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // The array is sized from values(), so every ordinal of the enum loaded at run time fits.
        // Constants not listed keep 0.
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
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = ordinals;
    }
}
