/*
 * Lookup array indexed by SocketEventTypeDTO ordinal, in which MUSIC_UPDATED maps to 1 and all
 * other constants to 0.
 */
package app.devices5;

import com.selravik.system2.data.model.socket.SocketEventTypeDTO;

// Ordinal lookup table for switches over SocketEventTypeDTO
public abstract class MusicEventSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO;

    static {
        int[] is = new int[SocketEventTypeDTO.values().length];
        try {
            // If MUSIC_UPDATED is missing at run time, the error is caught and the whole array
            // stays 0.
            is[SocketEventTypeDTO.MUSIC_UPDATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO = is;
    }
}
