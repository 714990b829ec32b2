package app.devicestate

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Picks the coroutine context for the light flow; the given services are not consulted.
 */
object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * Every call returns the same context, whatever the argument holds.
     */
    override fun invoke(dispatchers: AppServices): CoroutineContext = Dispatchers.Default
}
