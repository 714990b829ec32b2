/*
 * Builds a one-entry table at class load. LIGHT's ordinal maps to 1, and every other device family
 * maps to 0.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

public abstract class LightFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        int[] iArr = new int[DeviceTypeFamilyDTO.values().length];
        // The catch keeps the class loading even if LIGHT is absent at run time.
        try {
            iArr[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = iArr;
    }
}
