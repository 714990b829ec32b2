package devicepicker

/**
 * The device picker whose filter chips ScreenSectionLambda kind 26 draws: the device selection's view model (its
 * state is the DeviceSelectionUiState those chips read, as kind 12's).
 */
typealias DevicePickerViewModel = app.devices.selection.DeviceSelectionViewModel
