/*
 * Turns each (button, scenes) pair into screen state. It finds the scene assigned to the button,
 * records it, flags a scene that has disappeared and applies single- or dual-button details.
 */
package app.scene.trigger2

import app.device.model.BatteryProductItem
import app.device.model.DualShortcutButton
import app.device.model.MultiModeDualButtonController
import app.device.model.SingleShortcutButton
import scene.UserScene

class SceneSelectionCollector(private val viewModel: ButtonTriggerViewModel) {
    suspend fun collect(result: Pair<BatteryProductItem?, List<UserScene>>) {
        val (button, scenes) = result

        // A null button means the device is gone, so no state is updated.
        if (button === null) {
            viewModel.sendEvent(ButtonAssignEvent.DeviceNotFound)
            return
        }

        val button2ScenesId = viewModel.button2
        // viewModel.button2 is matched against scene ids. singleOrNull gives null both for no
        // match and for more than one match.
        val assignedScene = scenes.filter { it.id?.id == button2ScenesId }.singleOrNull()

        // Read before the update so a scene that was present before and is now missing can be
        // detected.
        val previousScene = viewModel.state.scene
        viewModel.updateState { copy( scenes = scenes, selectedShortcutButton = button, scene = assignedScene, ) }

        if (assignedScene == null) {
            // isSceneRemoved is set only on that transition, not when no scene was ever assigned.
            if (previousScene != null) viewModel.updateState { copy(isSceneRemoved = true) }
        } else if (button is SingleShortcutButton){
            viewModel.updateState { processSingleButtonState(button, assignedScene) }
        } else if (button is DualShortcutButton || button is MultiModeDualButtonController) {
            viewModel.updateState { processDualButtonState(button, assignedScene) }
        }
    }
}
