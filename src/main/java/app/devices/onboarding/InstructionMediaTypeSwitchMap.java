/*
 * Builds a table once at class load that maps InstructionMediaType ordinals to small case numbers:
 * IMAGE is 1, LOTTIE_ANIMATION is 2 and VIDEO is 3. Any other constant keeps 0.
 */
package app.devices.onboarding;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType;

public abstract class InstructionMediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$InstructionMediaType;

    static {
        int[] iArr = new int[InstructionMediaType.values().length];
        // Each store is guarded on its own. If the enum at runtime lacks that constant, the
        // NoSuchFieldError is swallowed and that slot stays 0.
        try {
            iArr[InstructionMediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InstructionMediaType.LOTTIE_ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[InstructionMediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$InstructionMediaType = iArr;
    }
}
