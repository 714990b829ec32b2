/*
 * Records a Connecting hub-connection state with the task's analytics tracker, then asks the
 * task's hub repository to reconnect. An analytics failure is only logged, so the reconnect still
 * runs.
 */
package app.hub5

import analytics.AnalyticsTracker
import app.cache.RepositoryTask
import app.home3.HubRepository
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import energy.analytics.AnalyticsWrapper
import logging.Log2

internal suspend fun connectingState(task: RepositoryTask) {
    val dependency = task.dependency
    // These casts sit outside the try, so a ClassCastException from them propagates and no
    // reconnect happens.
    val wrapper = dependency as AnalyticsWrapper
    val analytics = wrapper.analytics
    val it = analytics as AnalyticsTracker
    try {
        it.logHubConnectionState(HubConnectionAnalyticsState.Connecting)
    } catch (throwable: Throwable) {
        Log2.error("Unable to set analytics state connecting")
    }
    val repository = task.repository
    val hubRepository = repository as HubRepository
    hubRepository.reconnectHub()
}
