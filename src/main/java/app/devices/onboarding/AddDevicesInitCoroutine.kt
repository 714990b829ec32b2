package app.devices.onboarding

import app.devices5.DeviceRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * AddDevicesViewModel's start: follows the hub while devices are added, each flow into its
 * DevicesFlowCollector kind: the home's speakers (0, FoundDevicesCollectorCoroutine), the pairing
 * (commissioning) state (4) and the devices that join the home meanwhile (5). [completion] is the caller's continuation
 * slot, always null.
 */
class AddDevicesInitCoroutine(
    private val viewModel: AddDevicesViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.devicesRepository as DeviceRepository
        scope.launch(block = FoundDevicesCollectorCoroutine(viewModel))
        scope.launch { repository.commissioningState.collect(DevicesFlowCollector(viewModel, 4)) }
        scope.launch {
            // Found devices are those that join the home after this screen opened; a list is handed on once one has
            // joined (each list handed on ends the search sheet's search, kind 5's trigger).
            val known = repository.devicesFlow.first().mapTo(HashSet()) { it.id }
            repository.devicesFlow.map { devices -> devices.filter { it.id !in known } }.filter { it.isNotEmpty() }
                .collect(DevicesFlowCollector(viewModel, 5))
        }
    }
}
