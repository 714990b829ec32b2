package com.selravik.system2.domain.analytics

/**
 * Values are snake_case, combining room or device scope with default_on, retain or toggle.
 */
enum class PowerOnEditPowerOnSettingEventEvent(val value: String) {
    EditPoweronRoomDefaultOn("edit_poweron_room_default_on"),

    EditPoweronRoomRetain("edit_poweron_room_retain"),

    EditPoweronRoomToggle("edit_poweron_room_toggle"),

    EditPoweronDeviceDefaultOn("edit_poweron_device_default_on"),

    EditPoweronDeviceRetain("edit_poweron_device_retain"),

    EditPoweronDeviceToggle("edit_poweron_device_toggle"),
}
