package app.repository

import app.home3.VirtualHomeRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The start's "Launch Home Repo subscriptions" task, run on the virtual home repository's app
 * scope: refreshes the virtual home from the cloud (as HomeRefresher does), so the repository's
 * state holds the stored home's id. A failed call is logged; the start goes on without it.
 */
class HomeRefreshTask(private val owner: VirtualHomeRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { owner.fetchVirtualHomeOrNull() }
            .onFailure { Timber.e(it, "Unable to refresh the virtual home") }
    }
}
