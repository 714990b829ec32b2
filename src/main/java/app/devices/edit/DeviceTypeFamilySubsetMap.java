/*
 * Maps LIGHT, OUTLET, BLINDS and SPEAKER to case numbers 1 to 4 by ordinal. Unlike the five-entry
 * map, SENSOR gets no entry here and keeps 0 along with every other unlisted family.
 */
package app.devices.edit;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceTypeFamilySubsetMap {

    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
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
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr;
    }
}
