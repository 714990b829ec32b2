/*
 * Collects the hub cache flow from the repository's cache store, bound to the given scope, into
 * hubCacheState until the flow ends or the scope is cancelled.
 */
package app.devices5

import app.flow4.HubcacheRepository
import kotlinx.coroutines.CoroutineScope

internal class SocketEventSuspend(
    private val repository: HubRepository
) {
    suspend fun run(scope: CoroutineScope) {
        var store = repository.hubCacheStore
        val flow = (store as HubcacheRepository).observeHubcache(scope)
        // Kind 0 writes each cache value into hubCacheState.
        flow.collect(HomeEventCollector(repository, 0))
    }
}
