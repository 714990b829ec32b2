package app.flow

import app.devices.onboarding.AddDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's values handed to a view model, by [kind]: 6 keeps the add flow's room list (app.devices.onboarding
 * .ObserveRoomsCoroutine: the rooms a new device can go to) in AddDeviceViewModel.rooms.
 */
class ViewModelFlowCollector(private val viewModel: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (viewModel as AddDeviceViewModel).rooms = value as List<*>
            else -> throw IllegalArgumentException("ViewModelFlowCollector: no collector of kind $kind")
        }
    }
}
