/*
 * Collects the device list view model's device states, transformed by a kind-3 TransformingFlow
 * together with the source. Each result goes through a kind-2 CallbackCollector to a kind-5
 * view-model callback. The call suspends until the flow ends or the calling coroutine is
 * cancelled.
 */
package app.devices.onboarding

import app.callbacks.ViewModelCallback
import app.data.DeviceStateStore
import app.flow.CallbackCollector
import app.flow.TransformingFlow
import kotlinx.coroutines.CoroutineScope

class ScanForProductsCollector(
    private val viewModel: DeviceListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.stateSource
        // source.X must hold a DeviceStateStore; any other type throws ClassCastException.
        val states = (source.X as DeviceStateStore).deviceStates
        TransformingFlow(3, states, source)
            .collect(CallbackCollector(2, ViewModelCallback(viewModel, 5), viewModel))
    }
}
