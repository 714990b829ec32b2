package com.selravik.system2.domain.analytics

/**
 * The PowerOn analytics events and the values their parameters take.
 */
object PowerOn {
    object EditPowerOnSettingEvent {
        /**
         * Values are snake_case, combining room or device scope with default_on, retain or toggle.
         */
        enum class Event(val value: String) {
            EditPoweronRoomDefaultOn("edit_poweron_room_default_on"),

            EditPoweronRoomRetain("edit_poweron_room_retain"),

            EditPoweronRoomToggle("edit_poweron_room_toggle"),

            EditPoweronDeviceDefaultOn("edit_poweron_device_default_on"),

            EditPoweronDeviceRetain("edit_poweron_device_retain"),

            EditPoweronDeviceToggle("edit_poweron_device_toggle"),
        }
    }

    object PowerOnScreenViewEvent {
        /**
         * Values are snake_case and each ends in _view.
         */
        enum class Event(val value: String) {
            PowerOnSettingsView("power_on_settings_view"),

            PowerOnSettingsHelpView("power_on_settings_help_view"),

            PowerOnDeviceEditView("power_on_device_edit_view"),

            PowerOnRoomEditView("power_on_room_edit_view"),
        }
    }
}
