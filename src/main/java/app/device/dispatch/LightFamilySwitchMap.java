/*
 * Builds a DeviceTypeFamilyDTO ordinal table at class load in which only LIGHT maps to 1 and every
 * other family reads 0, so a switch over it has a single case.
 */
package app.device.dispatch;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

// Maps enum ordinals to switch case indices
public abstract class LightFamilySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        int[] ordinals = new int[DeviceTypeFamilyDTO.values().length];
        try {
            ordinals[DeviceTypeFamilyDTO.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = ordinals;
    }
}
