package progress

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model whose work reports a progress (app.scene.trigger2.FragmentActionRunner kind 1 hands its
 * [progressUpdates] to a state flow the screen shows).
 */
abstract class ProgressViewModel : ViewModel() {
    /** The work's progress as it advances (0 until the first value). */
    abstract val progressUpdates: Flow<Int>
}

/**
 * Copies [viewModel]'s progress into [progress] while it runs in the view model's scope (FragmentActionRunner
 * kind 1; the continuation slot is the compiled lambda's, unused).
 */
class ProgressUpdateTask(
    private val progress: MutableStateFlow<Int>,
    private val viewModel: ProgressViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressUpdates.collect { progress.value = it }
    }
}
