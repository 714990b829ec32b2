/*
 * Combines the view model's room flow, its navigation stream and the store's joined-sets flow
 * through a FlowCombiner, then feeds each combined value to a kind-0 DashboardLambda, which
 * rebuilds the room's air-quality and device state.
 */
package app.rooms.ui

import app.dashboard2.FlowCombiner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class CollectFlowLambda(private val viewModel: DevicesViewModel2) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in (DevicesViewModel2: the view model and no continuation). */
    constructor(viewModel: DevicesViewModel2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val combined = combine(
            viewModel.roomFlow,
            viewModel.navigation.asSharedFlow(false),
            viewModel.deviceRepository.store.setsJoinedFlow,
            FlowCombiner(4, null, 6)
        )
        // Kind 0 casts every value to a Pair of room and device list, so the combiner's output
        // must have that shape.
        val collector = DashboardLambda(0, viewModel)
        combined.collect(collector)
    }
}
