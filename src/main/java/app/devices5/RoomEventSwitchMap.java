/*
 * Ordinal table over SocketEventTypeDTO, filled once at class load: ROOM_CREATED gives 1,
 * ROOM_DELETED gives 2, ROOM_UPDATED gives 3 and anything else gives 0.
 */
package app.devices5;

import com.selravik.system2.data.model.socket.SocketEventTypeDTO;

// Ordinal lookup table for switches over SocketEventTypeDTO
public abstract class RoomEventSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO;

    static {
        // The array is sized by values().length, so every ordinal has a slot, and a constant
        // missing at run time keeps its slot at 0.
        int[] is = new int[SocketEventTypeDTO.values().length];
        try {
            is[SocketEventTypeDTO.ROOM_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SocketEventTypeDTO.ROOM_DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SocketEventTypeDTO.ROOM_UPDATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO = is;
    }
}
