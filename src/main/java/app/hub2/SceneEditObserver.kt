package app.hub2

import app.hub.onboarding.ActionCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the repository flow into the view model.
 */
class SceneEditObserver(
    private val viewModel: HubViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow completes; collection is cancelled with the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.getFlow()
        val collectFn = ActionCollector<Any?>(viewModel, 8)
        flow.collect(collectFn)
    }
}
