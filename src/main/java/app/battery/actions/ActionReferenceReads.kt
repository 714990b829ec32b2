package app.battery.actions

import app.device.model.BatteryProductItem
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.ReassignmentActions
import kotlinx.coroutines.CoroutineScope

// What ActionReference's branches call beside their imports.

/**
 * The confirmed reassignment (the else branch, as ActionCallback kind 3 and ButtonTriggerViewModel
 * .confirmReassignment launch it): the last reassign tap's click pattern [clickPattern] of button [buttonIndex] (both
 * in the text form the tap recorded) is saved for the scene on [shortcutButton].
 */
internal fun SceneSaveRoutine(
    buttonIndex: String,
    viewModel: ButtonTriggerViewModel,
    clickPattern: String,
    shortcutButton: BatteryProductItem,
): suspend CoroutineScope.() -> Unit = ReassignmentActions(buttonIndex, viewModel, null, clickPattern, shortcutButton)

/**
 * The speaker settings screen's analytics as ActionReference kinds 4, 5 and 7 reach it (no screen builds those
 * kinds): its tracker hands each screen event to the view model's events, which the screen's host takes.
 */
internal val app.profiles.model.SettingsViewModel.analytics: SpeakerSettingsAnalytics
    get() = SpeakerSettingsAnalytics(this)

/** The tracker of [viewModel]'s screen events (see [analytics]). */
internal class SpeakerSettingsAnalytics(private val viewModel: app.profiles.model.SettingsViewModel) {
    val tracker: SpeakerSettingsAnalytics get() = this

    fun track(event: Any) = viewModel.sendEvent(event)
}
