/*
 * Holds three lookup tables, filled once when the class initialises, that turn the ordinal of a
 * colour mode, a capability receive type or a fan mode into a small case number for switch
 * statements. Each array is sized to its enum's constant count; listed constants get numbers from
 * 1 upward and every other constant stays 0.
 */
package app.devices5;

import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO;
import com.selravik.system2.data.model.dto.device.attributes.ColorModeDTO;
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO;

public abstract class DtoSwitchMappings {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$ColorModeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO;

    static {
        final int[] array = new int[ColorModeDTO.values().length];
        // Each entry sits in its own try so that a constant absent from the enum at run time,
        // raising NoSuchFieldError, leaves its slot at 0 while the remaining entries are still
        // filled.
        try {
            array[ColorModeDTO.COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[ColorModeDTO.TEMPERATURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$ColorModeDTO = array;
        final int[] array1 = new int[CapabilitiesReceiveTypeDTO.values().length];
        try {
            array1[CapabilitiesReceiveTypeDTO.COLOR_HUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array1[CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO = array1;
        // Fan modes map OFF to 1, MANUAL to 2 and AUTO to 3; a switch on AUTO reads slot
        // AUTO.ordinal() and gets 3.
        final int[] array2 = new int[FanModeDTO.values().length];
        try {
            array2[FanModeDTO.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array2[FanModeDTO.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array2[FanModeDTO.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO = array2;
    }
}
