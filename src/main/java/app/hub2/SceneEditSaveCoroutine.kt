package app.hub2

import kotlinx.coroutines.CoroutineScope

/**
 * Saves via the view model's source, then dispatches [SceneCloseAction] on success.
 */
class SceneEditSaveCoroutine(
    private val viewModel: HubViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saveResult = viewModel.source.load()
        // On failure no action is dispatched and the result is dropped.
        if (saveResult.isSuccess) {
            viewModel.sendEvent(SceneCloseAction)
        }
    }
}
