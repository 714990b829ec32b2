/*
 * Maps five device type families, LIGHT, OUTLET, BLINDS, SPEAKER and SENSOR, to case numbers 1 to
 * 5 by ordinal, for switch code that branches on DeviceTypeFamilyDTO.
 */
package app.devices.edit;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceTypeFamilyOrdinalMap {

    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // Unlisted families, and any listed constant missing at run time, keep 0 and so match no
        // case.
        int[] iArr = new int[DeviceTypeFamilyDTO.values().length];
        try {
            iArr[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceTypeFamilyDTO.OUTLET.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DeviceTypeFamilyDTO.BLINDS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DeviceTypeFamilyDTO.SPEAKER.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr;
    }
}
