package app.scenes.trigger

import app.scene.trigger.SunsetSunriseTrigger
import scene.DataState
import scene.UserScene

/**
 * The scene edit that AwaitLocationJob (the screen's reset) queues before the scene is saved again,
 * in the (view model, kind) form of SunsetTriggerToggleHandler: kind 1 takes the trigger being edited
 * (the id in the view model's saved state) out of the scene, as CurrentItemFilter drops the current
 * entry from a list. A new trigger (no id yet) leaves the scene as it is; so do scenes that hold no
 * triggers (only a user scene has them).
 */
fun SunsetTriggerToggleHandler(viewModel: SunsetTriggerViewModel, kind: Int): (DataState) -> Any? {
    require(kind == 1) { "No sunset trigger scene edit of kind $kind" }
    return { scene ->
        val triggerId = viewModel.uiStateFlow.value
        if (scene is UserScene && triggerId != null) {
            scene.copy(triggers = scene.triggers.filterNot { it is SunsetSunriseTrigger && it.id == triggerId })
        } else {
            scene
        }
    }
}
