package app.settings.ui

import app.dashboard.drag.AppContext

class ObmeTixSyncJob(
    private val repository: AppContext,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form PromotionActionRunner.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(repository: AppContext, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sync()

    /**
     * Suspends until the refresh returns. Exceptions reach the caller.
     */
    suspend fun sync() {
        repository.refresh()
    }
}
