/*
 * Keeps the view model state in step with its light's devices and the home's rooms. It combines
 * the state flow, the device flow filtered by lightId and the rooms flow, then applies each
 * combined value with ApplyCombinedState.
 */
package app.fenneto

import app.coroutines.AppDispatchers
import app.flowcontext.ContextSelector
import app.flowlambdas.CombineLambda
import app.repositories.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class SetupFlowContinuation(
    private val viewModel: FenneToViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val lightState = viewModel.stateHolder.source.flow
    val contextSelector: (AppDispatchers) -> CoroutineContext = NoOpFlowHandler
    val observeDevices = viewModel.observeDevices
    val devices = observeDevices.repository.devices
    val lightDevices = DeviceFilterFlow(devices, viewModel.lightId, 0)
    // flowOn moves only the upstream filtering and repository work onto Dispatchers.Default,
    // through NoOpFlowHandler.
    val lightDevicesOnContext = lightDevices.flowOn(contextSelector(observeDevices.dispatchers))
    val observeHome = viewModel.observeHome
    val homeContextSelector = observeHome.contextSelector as ContextSelector
    val rooms = (observeHome.repository as HomeRepository).rooms
    // combine emits only once all three flows have emitted, and collectLatest cancels an
    // unfinished apply when a newer combination arrives.
    val combined = combine(
        lightState,
        lightDevicesOnContext,
        rooms.flowOn(homeContextSelector(observeHome.dispatchers) as CoroutineContext),
        CombineLambda(4, null, 1)
    )
    combined.collectLatest(ApplyCombinedState(viewModel, null))
  }
}
