/*
 * Collects the home repository's hub-state flow with collectLatest, so a newer state cancels the
 * handling of the one before. Each value goes to a HomeResponseHandler built from block and
 * handler.
 */
package app.devices5

import kotlinx.coroutines.flow.collectLatest

internal class CollectHubStateCoroutine(
    private val owner: HomeLoader,
    private val block: (HomeState) -> Unit,
    private val handler: () -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form HomeLoadTask.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: HomeLoader, block: (HomeState) -> Unit, handler: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(owner, block, handler)

    /**
     * The scope is ignored, so both entry points collect the same flow.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.getHomeRepository().getHomeState().collectLatest(
            HomeResponseHandler(block, handler, null) as suspend (Any?) -> Unit
        )
    }
}
