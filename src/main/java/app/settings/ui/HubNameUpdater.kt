package app.settings.ui

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.collectLatest

/**
 * Launched as a coroutine block that follows the device repository's hub flow and writes each
 * hub's custom name into the view model through HubCustomNameSync.
 */
class HubNameUpdater(
    private val userFlow: DeviceStateController,
    private val viewModel: ObmeTixViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form InitialSyncLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(userFlow: DeviceStateController, viewModel: ObmeTixViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(userFlow, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val flow = (userFlow.devicesRepository as DeviceRepository).hubFlow
        // collectLatest hands each new hub to a fresh emit call and cancels the previous call if
        // it has not finished.
        flow.collectLatest(HubCustomNameSync(viewModel)::emit)
    }
}
