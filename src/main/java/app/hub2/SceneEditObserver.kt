package app.hub2

import app.hub.onboarding.ActionCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the repository flow into the view model.
 */
class SceneEditObserver(
    private val viewModel: HubViewModel,
) : suspend (CoroutineScope) -> Unit {

    // The form HubViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubViewModel, completion: Continuation<*>?) : this(viewModel)


    /**
     * Suspends until the flow completes; collection is cancelled with the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.getFlow()
        val collectFn = ActionCollector<Any?>(viewModel, 8)
        flow.collect(collectFn)
    }
}
