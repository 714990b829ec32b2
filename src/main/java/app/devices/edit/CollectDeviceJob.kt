package app.devices.edit

class CollectDeviceJob (
    private val viewModel: RemoteLinkEditViewModel,
    private val deviceId: String
)  {

    suspend fun execute() {
        // The chosen device also feeds the view model's selected-device state (its id and family).
        viewModel.shortcutsUseCase.selectedDeviceId.value = deviceId
        // Suspends while the device flow keeps emitting, passing each update on.
        viewModel.shortcutsUseCase.observeDevice(deviceId)
            .collect(DeviceStateObserver(viewModel, 2))
    }
}
