package app.dashboard

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SceneLoadContinuationTest(private val viewModel: DelayEndTriggerViewModel) {
  suspend fun run() {
    // collectLatest cancels work for a scene value when a newer value arrives.
    viewModel.repository.observeScene().collectLatest(SceneStateCollector(viewModel, null))
  }
}

/**
 * The scene load under the name EndTriggerViewModel.java launches it at construction ([SceneLoadContinuationTest.run]
 * as a coroutine block; the compiled form's completion slot is unused).
 */
@Suppress("UNUSED_PARAMETER")
class SceneLoadContinuation(private val viewModel: DelayEndTriggerViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SceneLoadContinuationTest(viewModel).run()
}
