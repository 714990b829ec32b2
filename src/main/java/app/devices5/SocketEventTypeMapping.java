/*
 * Builds, once at class initialisation, a table from socket event type ordinals to switch case
 * numbers: scene created 1, deleted 2, updated 3, triggered 4 and completed 5.
 */
package app.devices5;

import com.selravik.system2.data.model.socket.SocketEventTypeDTO;

public abstract class SocketEventTypeMapping {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO;

    static {
        final int[] array = new int[SocketEventTypeDTO.values().length];
        // Every other event type keeps 0, and a constant absent at run time is skipped through the
        // caught NoSuchFieldError.
        try {
            array[SocketEventTypeDTO.SCENE_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[SocketEventTypeDTO.SCENE_DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[SocketEventTypeDTO.SCENE_UPDATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[SocketEventTypeDTO.SCENE_TRIGGERED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[SocketEventTypeDTO.SCENE_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ikea$system2$data$model$socket$SocketEventTypeDTO = array;
    }
}
