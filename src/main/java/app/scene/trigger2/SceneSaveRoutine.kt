/*
 * Applies a click pattern to the shortcut button through the device mapper. If that succeeds and a
 * scene is assigned, it also saves the scene; otherwise it only logs an error.
 */
package app.scene.trigger2

import androidx.lifecycle.viewModelScope
import app.device.model.BatteryProductItem
import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.launch
import timber.log.Timber

class SceneSaveRoutine(private val buttonIndex: ButtonIndex, private val viewModel: ButtonTriggerViewModel, private val clickPattern: ClickPattern, private val shortcutButton: BatteryProductItem) {
    suspend fun save() {
        if(viewModel.deviceMapper.handleClickPattern(shortcutButton, buttonIndex, clickPattern).isSuccess) {

            // The scene save is launched in viewModelScope rather than awaited, so save() returns
            // before the scene is written. With no scene id, Saved is sent at once.
            if ((viewModel.state).scene?.id != null) ClickPatternSaver(buttonIndex, viewModel, clickPattern, shortcutButton).let { viewModel.viewModelScope.launch { it.save() } }
            else viewModel.sendEvent(ButtonAssignEvent.Saved)
            return
        }
        // Reached only when handleClickPattern did not succeed.
        Timber.e("Failed to save scene")
    }
}
