/*
 * Combines two device flows for AddDevicesViewModel: the light repository's flow branched with the
 * view model's deviceName, and the other repository's flow mapped through DeviceListFlow. Each
 * runs on its own coroutine context, and collectLatest hands combined values to
 * DeviceRepositoryHolder, cancelling the previous handling.
 */
package app.devicestate

import app.fenneto.FlowBranch
import airpurifier.ui.FlowMapper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceListFlow
import app.flow.coroutines.CombinedFlowCollector
import app.hub.ui.DeviceFilterCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class LoadDevicesCoroutine(
    val viewModel: AddDevicesViewModel,
    val repository: DeviceCommandHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lightRepository = viewModel.lightRepository
        val contextSelector = EmptyFlowHandler
        val lightSource = lightRepository.repository.flow
        val lightBranch = FlowBranch(lightSource, viewModel.deviceName, 19)
        // The light flow always runs on Dispatchers.Default, since EmptyFlowHandler ignores the
        // services passed to it.
        val lights = lightBranch.flowOn(contextSelector.invoke(lightRepository.dispatchers))
        val otherSelector = repository.dispatcherSelector
        val otherSource = repository.repository.flow
        val mapped = DeviceListFlow(otherSource, 0)
        // The other flow's context is picked by that repository's own dispatcher selector.
        val others = mapped.flowOn(otherSelector.invoke(repository.dispatchers))
        val transform = DeviceFilterCoroutine(3, null, 4)
        val combined = CombinedFlowCollector(lights, others, transform, 2)
        combined.collectLatest(DeviceRepositoryHolder(viewModel))
    }
}
