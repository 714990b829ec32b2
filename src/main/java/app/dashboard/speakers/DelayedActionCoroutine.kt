package app.dashboard.speakers

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the latest speaker and volume once they have been unchanged for 500 ms.
 */
@OptIn(FlowPreview::class)
suspend fun delayedActionCoroutine(viewModel: SpeakerSelectionViewModel) {
    // Each change restarts the 500 ms wait. The initial null is also delivered once it settles.
    viewModel.pendingSelection.debounce(500L).collectLatest(
        ActionLaunchCollector(viewModel, null) as suspend (Any?) -> Unit
    )
}

/** [delayedActionCoroutine] as the coroutine block StartupCollector.java launches (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class DelayedActionCoroutine(private val viewModel: SpeakerSelectionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedActionCoroutine(viewModel)
}
