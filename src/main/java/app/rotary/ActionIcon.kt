package app.rotary

/**
 * The dialog the rotary remote's screen shows (State.dialogState): none, or a ChangeModeDialog
 * while a controller mode change waits for confirmation.
 */
interface ActionIcon

/** No dialog shown: the state the screen starts with. */
data object SettingsDialogHost : ActionIcon

/** The controller mode change failed: the screen shows that it did not go through. */
data object FailedStatus : ActionIcon
