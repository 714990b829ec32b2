/*
 * Lookup table, built at class initialisation, that maps the DeviceTypeDTO ordinals of LIGHT,
 * OUTLET, BLINDS, AIR_PURIFIER and SPEAKER to case numbers 1 through 5, leaving every other type
 * at 0.
 */
package app.scenes4;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

public abstract class LightFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

    static {
        int[] iArr = new int[DeviceTypeDTO.values().length];
        // Each entry is guarded, so a constant absent from the enum at run time leaves only its
        // own slot at 0.
        try {
            iArr[DeviceTypeDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceTypeDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DeviceTypeDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DeviceTypeDTO.AIR_PURIFIER.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DeviceTypeDTO.SPEAKER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = iArr;
    }
}
