/*
 * Builds a table, indexed by RemoteClickPatternDTO ordinal, that turns SINGLE_PRESS, DOUBLE_PRESS
 * and LONG_PRESS into the labels 1, 2 and 3 for switch statements.
 */
package app.devices.ui;

import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO;

public abstract class RemoteClickPatternMapping {

    // Maps RemoteClickPatternDTO ordinals to switch case labels
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO;

    static {
        // The array is sized to every constant, so any constant not listed keeps 0. Each
        // NoSuchFieldError catch leaves a slot at 0 when that constant is absent at run time,
        // instead of failing class initialization.
        int[] mapping = new int[RemoteClickPatternDTO.values().length];
        try {
            mapping[RemoteClickPatternDTO.SINGLE_PRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteClickPatternDTO.DOUBLE_PRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteClickPatternDTO.LONG_PRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO = mapping;
    }
}
