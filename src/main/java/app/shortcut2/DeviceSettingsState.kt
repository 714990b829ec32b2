package app.shortcut2

/**
 * What the single shortcut button screens (app.ui2.OnboardingComponents' StateScaffold, where it is
 * named SmartSettingsViewModel) call on their view model: back, from the top bar.
 */
interface DeviceSettingsState {
    /** Leaves the screen (the same ToBack that ActionAdapter kind 0 sends). */
    fun onBackClick()
}
