package com.selravik.system2.domain.analytics

/**
 * Values are snake_case and each ends in _view.
 */
enum class PowerOnPowerOnScreenViewEventEvent(val value: String) {
    PowerOnSettingsView("power_on_settings_view"),

    PowerOnSettingsHelpView("power_on_settings_help_view"),

    PowerOnDeviceEditView("power_on_device_edit_view"),

    PowerOnRoomEditView("power_on_room_edit_view"),
}
