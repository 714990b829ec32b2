package app.shortcuts

/**
 * One-off events of the trigger choice screen (ShortcutViewModel), handled by
 * SelectTriggerFragment.handleEvents: leave the screen, or open the app's system settings page.
 */
sealed class SelectTriggerEvent {
    object Back : SelectTriggerEvent()

    object OpenAppSettings : SelectTriggerEvent()
}
