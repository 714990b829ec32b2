/*
 * Builds, once at class load, a table from each DeleteRoomDialogMode ordinal to a case number 1 to
 * 3 for switches over that enum.
 */
package app.rooms.ui;

import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode;

public abstract class DeleteRoomDialogModeMapping {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$rooms$DeleteRoomDialogMode;

    static {
        // Sized to the enum's length so every ordinal indexes safely; modes not listed keep 0.
        int[] mapping = new int[DeleteRoomDialogMode.values().length];
        // Each assignment has its own try, so a constant absent at runtime throws
        // NoSuchFieldError, is skipped, and the rest still fill in.
        try {
            mapping[DeleteRoomDialogMode.NO_DEVICES_IN_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeleteRoomDialogMode.TRANSFER_DEVICES_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeleteRoomDialogMode.CREATE_NEW_ROOM_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$rooms$DeleteRoomDialogMode = mapping;
    }
}
