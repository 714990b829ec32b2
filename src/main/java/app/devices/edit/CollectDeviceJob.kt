package app.devices.edit

class CollectDeviceJob (
    private val viewModel: RemoteLinkEditViewModel,
    private val deviceId: String
)  {

    suspend fun execute() {
        // Suspends while the device flow keeps emitting, passing each update on.
        viewModel.shortcutsUseCase.observeDevice(deviceId)
            .collect(DeviceStateObserver(viewModel, 2))
    }
}
