package scene2

/**
 * The dialog the shortcut-button scene screen shows; [None] while no dialog is open.
 */
sealed interface DeviceSettingsState {
    data object None : DeviceSettingsState
}
