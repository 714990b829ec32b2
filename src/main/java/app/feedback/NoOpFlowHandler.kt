package app.feedback

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Passed to flowOn, so the upstream scene flow runs on this fixed context.
 */
object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    // Ignores the provided dispatchers and always uses the same context.
    override fun invoke(p1: AppServices): CoroutineContext = Dispatchers.Default
}
