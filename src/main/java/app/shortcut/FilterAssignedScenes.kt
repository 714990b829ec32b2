/*
 * Turns each pair of shortcut button and scene list into new screen state, keeping only the scenes
 * that have a controller trigger pointing at that button. It first reads the current ScreenState2
 * from the view model, and if the button was shown before but is now null it posts ActionIcon.
 * With no button it stops there. Otherwise it builds the per-button map through appHelper and
 * writes everything back with updateState.
 */
package app.shortcut

import app.device.model.SingleShortcutButton
import app.dashboard.ViewStateLambda
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.WaterSensorTrigger
import scene.UserScene

class FilterAssignedScenes(
    private val viewModel: ShortcutViewModel
) : suspend (Pair<SingleShortcutButton?, List<UserScene>>) -> Unit {

    override suspend fun invoke(input: Pair<SingleShortcutButton?, List<UserScene>>) {
        val singleShortcutButton = input.component1()
        val list = input.component2()
        // The cast assumes the view model's UI state is a ScreenState2; any other state type
        // throws ClassCastException here.
        val current = (viewModel.getUiState() as ScreenState2).singleShortcutButton
        // The button disappeared while it was shown
        if (current != null && singleShortcutButton == null) {
            viewModel.postAction(ActionIcon)
        }
        if (singleShortcutButton == null) {
            return
        }
        val mapBuildSingleShortcutMap = viewModel.appHelper.buildSingleShortcutMap(singleShortcutButton, list)
        val connectedScenes = ArrayList<UserScene>()
        for (scene in list) {
            // A scene is kept when any trigger is a ControllerTrigger whose shortcutButton id
            // equals the button's shortcutId. Every other listed trigger type counts as no match,
            // and because this when has no else branch, a new trigger subtype will not compile
            // until it is added here.
            if (scene.triggers.any { trigger -> when(trigger) {
                is ControllerTrigger -> {
                    trigger.shortcutButton.id == singleShortcutButton.shortcutId
                }
                is TimeTrigger, is SunsetSunriseTrigger, is MotionSensorTrigger, is WaterSensorTrigger, is OpenCloseSensorTrigger -> false
            }
            }) {
                connectedScenes.add(scene)
            }
        }
        // The full list and the filtered connectedScenes are both passed, so the view can use
        // either.
        viewModel.updateState(ViewStateLambda(singleShortcutButton, list, connectedScenes, mapBuildSingleShortcutMap, 20))
    }
}
