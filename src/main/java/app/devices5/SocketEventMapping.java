/*
 * A lookup table from each SocketEventTypeDTO ordinal to a case number from 1 to 13, filled once
 * when the class loads, so code can switch on socket event types by int. A constant that has no
 * entry keeps the default 0.
 */
package app.devices5;

import com.selravik.system2.data.model.socket.SocketEventTypeDTO;

public abstract class SocketEventMapping {
    /**
     * Indexed by ordinal(); e.g. the DEVICE_ADDED slot holds 5 and ROOM_DELETED holds 11. The
     * length comes from values() at load time, so every constant has a slot.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO;

    static {
        int[] ordinals = new int[SocketEventTypeDTO.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and the rest still fill.
        try {
            ordinals[SocketEventTypeDTO.DEVICE_DISCOVERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.TERMINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_STATE_CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_CONFIGURATION_CHANGED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_ADDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_REMOVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_SET_CREATED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_SET_UPDATED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.DEVICE_SET_DELETED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.ROOM_UPDATED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.ROOM_DELETED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.ADAPTIVE_PROFILE_CREATED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocketEventTypeDTO.ADAPTIVE_PROFILE_UPDATED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is filled, and class initialization makes the finished
        // table visible to all threads that use the class.
        $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO = ordinals;
    }
}
