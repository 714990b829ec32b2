/*
 * Maps SocketEventTypeDTO ordinals to small case numbers, built once when the class is loaded:
 * LAST_MODIFIED maps to 1, DEVICE_STATE_CHANGED to 2 and every other constant to 0.
 */
package app.devices5;

import com.selravik.system2.data.model.socket.SocketEventTypeDTO;

// Ordinal lookup table for switches over SocketEventTypeDTO
public abstract class LastModifiedEventMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO;

    static {
        int[] is = new int[SocketEventTypeDTO.values().length];
        // If a constant is absent from the enum at run time, the NoSuchFieldError is swallowed and
        // its slot stays 0.
        try {
            is[SocketEventTypeDTO.LAST_MODIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SocketEventTypeDTO.DEVICE_STATE_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO = is;
    }
}
