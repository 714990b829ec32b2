package app.devices.edit

import app.devices5.DeviceRepository

/**
 * Feeds remotesState into devicesLiveData; devicesRepository must be a DeviceRepository.
 */
class DevicesFlowCollectLambda(private val viewModel: DeviceEditViewModel2) {
    suspend fun run() {
        (viewModel.devicesRepository as DeviceRepository).remotesState.collect(DeviceListCollector(viewModel, 0))
    }
}
