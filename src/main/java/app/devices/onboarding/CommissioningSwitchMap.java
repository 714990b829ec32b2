/*
 * Builds two lookup tables once, when the class loads. Each table turns an enum constant's ordinal
 * into a small case number that a switch statement elsewhere can use.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_core.model.CommissioningState;

public abstract class CommissioningSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$model$CommissioningState;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        // The array is sized by values().length, so every ordinal has a slot. A constant not
        // listed below keeps 0, which matches no case.
        int[] iArr = new int[CommissioningState.values().length];
        // Each entry has its own try. If a constant is absent from the enum at run time, the
        // NoSuchFieldError skips only that one entry.
        try {
            iArr[CommissioningState.NOT_INITIATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CommissioningState.NOT_ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CommissioningState.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$legacy_core$model$CommissioningState = iArr;
        int[] familyArr = new int[DeviceTypeFamilyDTO.values().length];
        try {
            familyArr[DeviceTypeFamilyDTO.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = familyArr;
    }
}
