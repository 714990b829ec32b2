/*
 * Backs a device-selection list for picking the blinds that trigger a scene. Construction starts
 * loadTriggers, which fills sceneFlow. isPreselected marks blinds already linked to sceneId.
 * submitSelection hands the chosen blinds and the loaded scene to triggerRepository.
 */
package scene.trigger.picker

import com.selravik.system2.R
import app.dashboard.sensor.GroupSelectionViewModel
import app.device.command.DeviceCommandHandler
import app.device.model.Blind
import app.device.model.ProductGroup
import app.device.model.ProductItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class TriggerSelectViewModel(
    val sceneId: String,
    val sceneRepository: DeviceCommandHandler,
    dependencies: DeviceCommandHandler,
    val triggerRepository: DeviceCommandHandler,
) : GroupSelectionViewModel(0) {

    init {
        // Runs in viewModelScope, so collection ends when the view model is cleared.
        viewModelScope.launch {
            loadTriggers(this@TriggerSelectViewModel, dependencies)
        }
    }

    // Set once the scene has been loaded
    lateinit var sceneFlow: ProductGroup

    override fun getGroupTitleResId(type: KClass<*>): Int {
        return R.string.product_detail_scene__select_trigger_title
    }

    override fun getGroupIconResId(type: KClass<*>): Int {
        return R.drawable.ic_vector_button_remote_tag_24dp
    }

    /**
     * Example: a Blind whose remotes have ids a and b is preselected when sceneId is b. Any item
     * that is not a Blind is never preselected.
     */
    override fun isPreselected(device: ProductItem): Boolean {
        if (device is Blind) {
            val remoteIds = device.remotes.map { it.id }
            if (remoteIds.contains(sceneId)) {
                return true
            }
        }

        return false
    }

    override suspend fun submitSelection(selectedDeviceIds: List<ProductItem>): Result<Unit> {
        // Returns a failure instead of throwing while the scene has not arrived yet. Any non-Blind
        // items in the selection are dropped before the update, and an empty selection is passed
        // on as an empty list.
        return if (::sceneFlow.isInitialized) {
            triggerRepository.updateDevices(sceneFlow, selectedDeviceIds.filterIsInstance<Blind>())
        } else {
            Result.failure(IllegalStateException())
        }
    }
}
