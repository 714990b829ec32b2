package app.welneRia

/**
 * The dialog the playlist assignment screen shows (ScreenState2.dialogState): none, or the one
 * that confirms a saved assignment.
 */
sealed interface SettingsDialogHost {
    data object None : SettingsDialogHost

    data object Success : SettingsDialogHost
}
