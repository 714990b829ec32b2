/*
 * Collects the repository flow for the saved-state deviceId, or for an empty string if it is
 * absent, handing each emission to an ActionCollector of kind 13.
 */
package app.devices.edit

import app.flow.ActionCollector
import kotlinx.coroutines.CoroutineScope

class DeviceIdFlowCollector(
    val viewModel: CreateEditViewModelBase,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val deviceId: String = viewModel.savedStateHandle.get<String>("deviceId") ?: ""

        viewModel.repository.get(deviceId).collect(ActionCollector(13, viewModel, deviceId))
    }
}
