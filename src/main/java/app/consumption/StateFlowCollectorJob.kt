package app.consumption

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The categories screen's second start job, in the form SensorConfigViewModel (Java) starts it: follows the energy
 * home of the view model's reading use case (collectStateFlow).
 */
class StateFlowCollector(
    private val viewModel: SensorConfigViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectStateFlow(viewModel)
}
