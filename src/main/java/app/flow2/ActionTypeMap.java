/*
 * Builds a table, sized to the enum's constant count, that turns an ActionTypeDTO ordinal into 1
 * for DEVICE_ID, 2 for DEVICE_SET, and 0 for any other constant.
 */
package app.flow2;

import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class ActionTypeMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO;

    static {
        int[] ordinals = new int[ActionTypeDTO.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 if the constant is absent at runtime, and
        // the other entries are still filled.
        try {
            ordinals[ActionTypeDTO.DEVICE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ActionTypeDTO.DEVICE_SET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO = ordinals;
    }
}
