/*
 * Loads one device for the edit view model, using the id stored in the saved state.
 */
package app.product

import androidx.lifecycle.SavedStateHandle
import app.fenneto.FlowBranch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun CreateProductViewModel.loadDevice(savedStateHandle: SavedStateHandle) {
    // A missing "deviceId" entry throws IllegalStateException before any flow is built.
    val deviceId = savedStateHandle.get<String>("deviceId")
                ?: throw IllegalStateException("No deviceId provided")

            // The upstream runs on Dispatchers.Default. collectLatest cancels an unfinished
            // DeviceCollector block whenever a newer value arrives.
            FlowBranch(this@loadDevice.stateRepository.repository.updates, deviceId, 18)
                .flowOn(IgnoreEditFlowHandler(this@loadDevice.stateRepository.dispatchers))
                .collectLatest(DeviceCollector(this@loadDevice, deviceId, null))
}
