package app.trigger.ui

/**
 * The wake-up time trigger screen's confirmation dialogs under the names its reducers use: they
 * are the dialog states the screen shows (SettingsDialogHost).
 */
object DialogType {
    /** Asks before the trigger is deleted. */
    val Delete: SettingsDialogHost = SettingsDialogHost.DELETE_TRIGGER

    /** Asks before unsaved changes are discarded. */
    val Cancel: SettingsDialogHost = SettingsDialogHost.DISCARD
}
