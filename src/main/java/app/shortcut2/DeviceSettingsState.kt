package app.shortcut2

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * What the single shortcut button screens (app.ui2.OnboardingComponents' StateScaffold, where it is
 * named SmartSettingsViewModel) call on their view model: back, from the top bar, and a press's row.
 */
interface DeviceSettingsState {
    /** Leaves the screen (the same ToBack that ActionAdapter kind 0 sends). */
    fun onBackClick()

    /** Picks the scene that the shown button's [pattern] press starts ([ToSelectScene]). */
    fun onPressClick(pattern: ClickPattern)
}
