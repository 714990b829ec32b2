package app.devices5

import kotlinx.coroutines.flow.collectLatest

internal class CollectHubStateCoroutine(
    private val owner: HomeLoader,
    private val block: (HomeState) -> Unit,
    private val handler: () -> Unit
) {
    suspend operator fun invoke() {
        // collectLatest cancels a still-running handler call when a newer state arrives.
        owner.getHomeRepository().getHomeState().collectLatest(
            HomeResponseHandler(block, handler, null) as suspend (Any?) -> Unit
        )
    }
}
