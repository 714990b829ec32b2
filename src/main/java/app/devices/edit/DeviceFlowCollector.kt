/*
 * Feeds the repository's combined device state to a DeviceStateObserver in device-list mode.
 */
package app.devices.edit

class DeviceFlowCollector(
    private val viewModel: RemoteLinkEditViewModel,
) {

    suspend fun collect(): Unit {
        viewModel.devicesUseCase.repository.combinedState.collect(DeviceStateObserver(viewModel, 0))
    }
}
