/*
 * Renames the worker's hub through its hub repository to the given key.
 */
package app.hub5

import hub.sync.HubSyncWorker

private suspend fun renameHubTo(worker: HubSyncWorker, key: String) {
    val repository = worker.hubRepository
    repository.renameHub(key)
}
