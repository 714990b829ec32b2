package app.devices.edit

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the result of one save of the edit screen (kind 1: device icon and name, 2: device
 * set, 3: room) and hands each status to the view model, which navigates on success or error.
 */
class KeyInputProcessor2(
    private val viewModel: DeviceEditViewModel,
    private val kind: Int,
) : FlowCollector<ResourceStatus<*>> {
    override suspend fun emit(value: ResourceStatus<*>) {
        val save = when (kind) {
            1 -> "device"
            2 -> "device set"
            else -> "room"
        }
        Timber.d("Save $save: $value")
        viewModel.handleResourceStatus(value)
    }
}
