/*
 * Maps each InstructionMediaType ordinal to a small case number (IMAGE 1, LOTTIE_ANIMATION 2,
 * VIDEO 3) so a switch can branch on media type; any ordinal not listed stays 0.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType;

// Ordinal lookup table for switches over InstructionMediaType.
public abstract class InstructionMediaTypeMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$InstructionMediaType;

    static {
        int[] table = new int[InstructionMediaType.values().length];
        // Each entry is guarded separately, so a constant missing at run time only leaves its own
        // slot at 0.
        try {
            table[InstructionMediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[InstructionMediaType.LOTTIE_ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[InstructionMediaType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$add$model$InstructionMediaType = table;
    }
}
