package app.scenes2

import app.hub.onboarding.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class SceneFlowCollector(private val viewModel: SceneViewModel) : suspend (CoroutineScope) -> Unit {
    // The form SceneViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SceneViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    public suspend fun collect() {
        // This suspends for as long as the repository flow keeps emitting.
        this.viewModel.repository.observeScenes().collect(ActionCollector(this.viewModel, 7))
    }
}
