package wakeup

import app.trigger.ui.SettingsDialogHost

/**
 * The wake-up time trigger screen's dialogs (app.trigger.ui.SceneState.dialogState) under the
 * names its dialog host (app.ui2.RegionDialogs.showDialog) matches them by.
 */
object DialogKind {
    val None: SettingsDialogHost = SettingsDialogHost.HIDDEN
    val TimePicker: SettingsDialogHost = SettingsDialogHost.TIME_PICKER
    val DeleteTrigger: SettingsDialogHost = SettingsDialogHost.DELETE_TRIGGER
    val Info: SettingsDialogHost = SettingsDialogHost.INFO
}
