/*
 * Fills two ordinal lookup tables at class load. In the ColorModeDTO table TEMPERATURE is 1 and
 * COLOR is 2; in the DeviceTypeFamilyDTO table only LIGHT is set, to 1.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.device.attributes.ColorModeDTO;

// Maps enum ordinals to switch case indices
public abstract class ColorModeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$ColorModeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        int[] colorModeOrdinals = new int[ColorModeDTO.values().length];
        // If a listed constant is missing from the enum loaded at run time, the NoSuchFieldError
        // is caught and that entry stays 0, which a switch reads as no matching case.
        try {
            colorModeOrdinals[ColorModeDTO.TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorModeOrdinals[ColorModeDTO.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$ColorModeDTO = colorModeOrdinals;
        int[] familyOrdinals = new int[DeviceTypeFamilyDTO.values().length];
        try {
            familyOrdinals[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyOrdinals;
    }
}
