package app.devices.edit

import app.devices5.DeviceRepository

/**
 * Feeds remotesState into devicesLiveData; devicesRepository must be a DeviceRepository.
 */
class DevicesFlowCollectLambda(private val viewModel: DeviceEditViewModel2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form EditScreenLaunchEffect.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: DeviceEditViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        (viewModel.devicesRepository as DeviceRepository).remotesState.collect(DeviceListCollector(viewModel, 0))
    }
}
