/*
 * Suspend block that merges the observed rooms, the home state's rooms and selectionState through
 * RoomsStateTransform, then feeds each result to ViewModelFlowCollector.
 */
package app.devices.onboarding

import app.flow.ViewModelFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ObserveRoomsCoroutine(val viewModel: AddDeviceViewModel) : suspend (CoroutineScope) -> Unit {

    /** The lowered form AddDeviceViewModel's constructor builds (the view model and an empty continuation slot). */
    constructor(viewModel: AddDeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = combine(
            viewModel.roomRepository.observeRooms(),
            viewModel.homeRepository.state.rooms,
            viewModel.selectionState,
            RoomsStateTransform(viewModel, null, 0),
        )

        val collector = ViewModelFlowCollector(viewModel, 6)

        // combine emits only after each source has emitted once, then again on any change. collect
        // runs until it is cancelled or all sources complete.
        flow.collect(collector)
    }
}
