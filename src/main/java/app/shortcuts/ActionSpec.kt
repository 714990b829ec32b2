package app.shortcuts

/**
 * The trigger choice screen's (ShortcutViewModel) stock action: DEFAULT is leaving the screen, the same
 * event as ShortcutViewModel.onBack (SelectTriggerFragment.handleEvents pops the back stack on it).
 * app.injection.ScreenActions kind 21 sends it as a click action.
 */
object ActionSpec {
    @JvmField
    val DEFAULT: SelectTriggerEvent = SelectTriggerEvent.Back
}
