package app.settings.ui

import app.dashboard.drag.AppContext

class ObmeTixRefreshJob(
    private val repository: AppContext,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form PromotionActionRunner.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(repository: AppContext, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresh()

    /**
     * Suspends until the refresh returns. Exceptions reach the caller.
     */
    suspend fun refresh() {
        repository.refresh()
    }
}
