/*
 * Copies each collected Boolean into the selection state's isBusy field, retrying compareAndSet
 * until no other writer has replaced the state in between.
 */
package app.devices.ui

import kotlinx.coroutines.flow.FlowCollector

class LoadingFlagUpdater(private val viewModel: RemoteConfigViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val flow = viewModel.selectionState.state
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, current.copy(isBusy = value))) {
                return
            }
        }
    }
}
