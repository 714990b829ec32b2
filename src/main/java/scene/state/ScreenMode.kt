package scene.state

/**
 * Whether the scene screen shows its dialog: [Shown] or [Hidden].
 */
sealed interface ScreenMode {
    /** The dialog is shown. */
    object Shown : ScreenMode

    /** No dialog is shown. */
    object Hidden : ScreenMode

    companion object {
        /** The scene's edit mode (its end delay picker open), as the scene reducers (UpdateStateFunction kind 7) name it. */
        val Edit: ScreenMode get() = Shown
    }
}
