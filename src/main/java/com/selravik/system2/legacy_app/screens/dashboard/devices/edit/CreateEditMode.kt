/*
 * Seven create or edit modes covering rooms, devices and device sets; their ordinals follow
 * declaration order.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

enum class CreateEditMode {
    CREATE_NEW_ROOM,
    EDIT_ROOM_ICON_AND_NAME,
    EDIT_ROOM_COLOR,
    CREATE_NEW_DEVICE,
    CREATE_NEW_DEVICE_SET,
    EDIT_DEVICE,
    EDIT_DEVICE_SET
}
