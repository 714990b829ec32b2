/*
 * Three constants with no data, naming room-deletion dialog cases.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms

enum class DeleteRoomDialogMode {
    NO_DEVICES_IN_ROOM,
    TRANSFER_DEVICES_REQUIRED,
    CREATE_NEW_ROOM_REQUIRED,
}
