package devicepickerui

/** The device picker's filter chip callback (ScreenSectionLambda kind 26): the device selection's (kind 12's). */
typealias DevicePickerCallbacks = deviceselection.DeviceSelectionCallbacks
