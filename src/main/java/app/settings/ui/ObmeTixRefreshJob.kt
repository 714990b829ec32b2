package app.settings.ui

import app.dashboard.drag.AppContext

class ObmeTixRefreshJob(
    private val repository: AppContext,
) {
    /**
     * Suspends until the refresh returns. Exceptions reach the caller.
     */
    suspend fun refresh() {
        repository.refresh()
    }
}
