/*
 * Loads the rooms of the remote's device selection screen. It combines the preferences flow from
 * observe(true) with the selected-device flow, keeps only the values that
 * DeviceEmptyCheckContinuation passes, and hands each one to SelectionUpdater. It can run as a
 * launched suspend block or by calling load() directly.
 */
package app.devices.ui

import app.flow.coroutines.CombinedFlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class DeviceLoader(private val viewModel: RemoteConfigViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form DeviceSyncContinuation.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: RemoteConfigViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val flow1 = viewModel.preferences.observe(true)
        val flow2 = viewModel.selectedDevice
        // collectLatest cancels the previous emit if it is still running when a newer value
        // arrives.
        CombinedFlowCollector(flow1, flow2, HomeStateLambda(viewModel, 0), 2).filter(DeviceEmptyCheckContinuation(viewModel)).collectLatest(SelectionUpdater(viewModel)::emit)
    }
}
