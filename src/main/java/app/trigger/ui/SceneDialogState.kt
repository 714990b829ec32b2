package app.trigger.ui

/**
 * The wake-up time trigger screen's error notice (SceneState.status): Open after a save or reload
 * failed, Closed again when the dialog is dismissed or the screen is left.
 */
enum class SceneDialogState {
    Open,
    Closed
}
