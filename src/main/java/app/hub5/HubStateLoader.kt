/*
 * Builds a Hub snapshot from the hub repository's current connection state, treating a null
 * allowsCookies as false, and throws NullPointerException when no connection state is set.
 */
package app.hub5

import app.update.state.Hub
import hub.sync.HubSyncWorker

class HubStateLoader(private val owner: HubSyncWorker) {

    suspend fun load(): Hub {
        val hub = owner.hubRepository.connectionState.value?.let { hub ->
            Hub(
                roomCount = hub.roomCount, id = hub.id, name = hub.customName,
                allowsCookies = hub.allowsCookies == true
            )
        }
        return hub!!
    }
}
