// The library-copy members of DeviceStatePanel (app.ui.compose5), kept for reference, not compiled: a copy of
// CameraX's surface-list-with-timeout future pipeline (Guava-style futures under renamed classes); no app file calls it.
package app.ui.compose5

import app.concurrent.PendingResult
import app.deferred.DeferredValue
import app.deferred.ValueListResolver
import app.executors.ScheduledTaskExecutor
import app.executors.TaskExecutor
import app.futures.CombinedFuture
import app.futures.FutureUtils
import app.futures.TimeoutResolver
import app.ui2.FutureAdapter

private class DeviceStatePanelLibraryCopies {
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
    private val POLL_TIMEOUT_MILLIS = 5000L
}
