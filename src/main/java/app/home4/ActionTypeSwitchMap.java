/*
 * Maps ActionTypeDTO ordinals to case numbers: DEVICE_ID to 1, DEVICE_SET to 2 and every other
 * constant to 0. Each NoSuchFieldError guard leaves its slot at 0 when that constant is absent at
 * run time.
 */
package app.home4;

import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO;

    static {
        int[] map = new int[ActionTypeDTO.values().length];
        try {
            map[ActionTypeDTO.DEVICE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ActionTypeDTO.DEVICE_SET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO = map;
    }
}
