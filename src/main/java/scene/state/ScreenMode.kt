package scene.state

/**
 * Whether the scene screen shows its dialog: [Shown] or [Hidden].
 */
sealed interface ScreenMode {
    /** The dialog is shown. */
    object Shown : ScreenMode

    /** No dialog is shown. */
    object Hidden : ScreenMode
}
