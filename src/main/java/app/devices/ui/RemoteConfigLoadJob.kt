package app.devices.ui

import app.flow.coroutines.CombinedFlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * The remote schedule screen's load (RemoteScheduleViewModel.java launches it once its state is set; the compiled
 * form's completion slot is unused): the remote's id ([RemoteScheduleViewModel.nameState], empty until the screen
 * names the remote) with the hub's devices, each pair into HomeStateLambda's kind 1, which fills the schedule state
 * from that remote's sensor config.
 */
@Suppress("UNUSED_PARAMETER")
class RemoteConfigLoadJob(private val viewModel: RemoteScheduleViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CombinedFlowCollector(
            viewModel.nameState,
            viewModel.deviceRepository.getDeviceStates(),
            HomeStateLambda(viewModel, null, 1),
            2,
        ).collect()
    }
}
