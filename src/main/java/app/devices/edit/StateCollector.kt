package app.devices.edit

import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The home's remotes and device sets as the hub reports them (the device repository's remotesState list). */
fun RepositoryHolder.getRemotesState(): Flow<List<Any>> = (repository as DeviceRepository).remotesState

/**
 * Takes the edit view model's state updates (StateCollectJob). Kind 0: each remotes-state list; when a device set is
 * being edited, the list's set with its id replaces it in the edit model and the setup event shows its name and icon
 * again (DeviceSetUpdateLambda). Before an edit model is set, or when the list lacks the set, nothing changes.
 */
class StateCollector(private val viewModel: DeviceEditViewModel, private val kind: Int) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val model = runCatching { viewModel.createEditModel }.getOrNull() ?: return
        val edited = model.deviceSet ?: return
        val set = value.firstOrNull { it is DeviceSetDTO && it.id == edited.id } as DeviceSetDTO? ?: return
        if (set != edited) DeviceSetUpdateLambda(viewModel)(Triple(set, null, null))
    }
}
