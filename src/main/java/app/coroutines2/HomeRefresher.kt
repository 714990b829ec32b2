/*
 * Exposes the repository's fetchVirtualHomeOrNull as a suspending call, handing the inherited
 * errorHandler to execute and returning its Result unchanged.
 */
package app.coroutines2

import app.home3.VirtualHomeRepository
import tasks.BaseFeatureTask

class HomeRefresher(
    private val homeRepository: VirtualHomeRepository,
) : BaseFeatureTask(1, false) {

    @JvmName("refreshHome")
    suspend fun refreshHome(): Result<Any?> {
        // Runs fetchVirtualHome
        // through execute.
        return execute(errorHandler) { homeRepository.fetchVirtualHomeOrNull() }
    }
}
