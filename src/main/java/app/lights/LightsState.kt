package app.lights

/** Whether the lights screen's dialog shows; Dismissed is the user's explicit close. */
sealed interface LightsDialogState

data object DialogHidden : LightsDialogState

data object DialogVisible : LightsDialogState

data object DialogDismissed : LightsDialogState

/** State of the lights screen as its reducers change it: loading and the dialog's visibility. */
data class LightsState(
    val loading: Boolean = true,
    val dialogState: LightsDialogState = DialogHidden,
)
