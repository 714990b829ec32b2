package scene2

/**
 * The dialog the shortcut-button scene screen shows; [None] while no dialog is open.
 */
sealed interface DeviceSettingsState {
    data object None : DeviceSettingsState

    /**
     * Asks before the picked button's single click moves to this scene from the scene that uses it
     * now (onActivate); confirming runs runScene, dismissing closes it.
     */
    data object Reassign : DeviceSettingsState
}
