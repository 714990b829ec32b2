/*
 * A lookup table from ActionTypeDTO ordinals to small case numbers. DEVICE_ID maps to 1,
 * DEVICE_SET maps to 2, and any other constant stays 0.
 */
package app.scene.shortcut;

import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO;

// Maps ActionTypeDTO ordinals to switch case labels.
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO;

    static {
        final int[] array;
        array = new int[ActionTypeDTO.values().length];
        // Each store has its own catch. If a constant is missing from the enum at run time, only
        // that entry stays 0 and the rest of the table still loads.
        try {
            array[ActionTypeDTO.DEVICE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[ActionTypeDTO.DEVICE_SET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO = array;
    }
}
