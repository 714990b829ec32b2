/*
 * Asks the hub repository for the last connected hub.
 */
package app.hub5

import hub.sync.HubSyncWorker

class HubSyncLoader(private val owner: HubSyncWorker) {

    suspend fun load() = owner.hubRepository.findLastConnectedHub()
}
