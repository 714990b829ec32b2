/*
 * Maps the SENSOR and CONTROLLER device type families to case numbers 1 and 2 by ordinal. Every
 * other family stays 0, and so does either of these two if it is missing at run time.
 */
package app.devices.edit;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class DeviceTypeFamilyControlMap {

    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        int[] iArr = new int[DeviceTypeFamilyDTO.values().length];
        try {
            iArr[DeviceTypeFamilyDTO.SENSOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeviceTypeFamilyDTO.CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr;
    }
}
