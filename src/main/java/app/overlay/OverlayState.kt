package app.overlay

/**
 * An overlay's state as its reducers set it (SceneStateReducer kinds 13-19): whether its dialog
 * shows, and whether that dialog is the confirmation step.
 */
data class OverlayState(
    val showDialog: Boolean = false,
    val showConfirmation: Boolean = false,
)
