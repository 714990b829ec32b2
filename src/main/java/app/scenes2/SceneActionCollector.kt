package app.scenes2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class SceneActionCollector(private val viewModel: SceneViewModel) : suspend (CoroutineScope) -> Unit {
    // The form SceneViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SceneViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    public suspend fun collect() {
        val actionResult = this.viewModel.sceneSource.load()
        // On failure nothing is sent, and no error is surfaced here. Once the edited scene is saved, the name step
        // goes back to where it was opened from (the scene's details).
        if (actionResult.isSuccess) {
            this.viewModel.sendEvent(SceneStateValue.Back)
        }
    }
}
