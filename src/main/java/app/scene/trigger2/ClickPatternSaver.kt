/*
 * Writes a click-pattern trigger into the scene being edited, then saves the scene and reports
 * Saved only when the save succeeds.
 */
package app.scene.trigger2

import app.device.model.BatteryProductItem
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ClickPatternTriggerImpl
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

class ClickPatternSaver(private val buttonIndex: ButtonIndex, private val viewModel: ButtonTriggerViewModel, private val clickPattern: ClickPattern, private val shortcutButton: BatteryProductItem) {
    suspend fun save() {
        // The trigger must be dispatched before save() so the saved scene includes it.
        viewModel.sceneRepository.dispatchAction(ClickPatternTriggerImpl(buttonIndex, clickPattern, shortcutButton))
        val result = viewModel.sceneMapper.save()
        // On failure no event is sent and nothing is logged.
        if (result.isSuccess) {
            viewModel.sendEvent(ButtonAssignEvent.Saved)
        }
    }
}
