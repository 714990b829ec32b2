package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.concurrent.PendingResult
import app.deferred.DeferredValue
import app.deferred.ValueListResolver
import app.executors.ScheduledTaskExecutor
import app.executors.TaskExecutor
import app.futures.CombinedFuture
import app.futures.FutureUtils
import app.futures.TimeoutResolver
import app.ui2.FutureAdapter
import energy.poa.PoaUiState
import energy.poa.PoaViewModel

object DeviceStatePanel {

    @Composable
    fun renderDeviceState(state: PoaUiState, viewModel: PoaViewModel) {
        showNavigationScreen(state, viewModel, currentComposer, 0)
    }

    fun createStateFlow(
        items: List<DeferredValue>,
        flows: TaskExecutor,
        rollouts: ScheduledTaskExecutor
    ): PendingResult {
        // Obtain the future of each item
        val eventStreams = buildList {
            items.forEach {
                add(FutureUtils.nonCancellable(it.future()))
            }
        }
        // Combine them into one
        val eventStream: CombinedFuture = FutureUtils.combine(eventStreams)
        // The combined future is passed through a TimeoutResolver with POLL_TIMEOUT_MILLIS and
        // rollouts before the items' values are resolved on flows.
        val allEvents = FutureAdapter.create(TimeoutResolver(POLL_TIMEOUT_MILLIS, eventStream, rollouts))
        return FutureAdapter.create(ValueListResolver(allEvents, flows, items))
    }

    /**
     * 5000 ms is a 5 second limit.
     */
    private const val POLL_TIMEOUT_MILLIS = 5000L

    /**
     * Index 0..5 maps to index + 1, so 3 gives 4; any other index, such as -1 or 6, gives 1.
     */
    fun indexToValue(index: Int): Int {
        for (v in intArrayOf(
            1,
            2,
            3,
            4,
            5,
            6
        )) {
            if (index == v - 1) {
                return v
            }
        }
        return 1
    }
}
