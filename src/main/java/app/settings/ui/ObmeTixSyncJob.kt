package app.settings.ui

import app.dashboard.drag.AppContext

class ObmeTixSyncJob(
    private val repository: AppContext,
) {
    /**
     * Suspends until the refresh returns. Exceptions reach the caller.
     */
    suspend fun sync() {
        repository.refresh()
    }
}
