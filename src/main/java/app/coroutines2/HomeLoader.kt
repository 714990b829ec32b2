/*
 * Exposes the repository's ensureVirtualHome as a suspending call, handing the inherited
 * errorHandler to execute and returning its Result unchanged.
 */
package app.coroutines2

import app.home3.VirtualHomeRepository
import tasks.BaseFeatureTask

class HomeLoader(
    private val homeRepository: VirtualHomeRepository,
) : BaseFeatureTask(1, false) {

    @JvmName("loadHome")
    suspend fun loadHome(): Result<Any?> {
        // Runs ensureVirtualHome
        // through execute.
        return execute(errorHandler) { homeRepository.ensureVirtualHome() }
    }
}
