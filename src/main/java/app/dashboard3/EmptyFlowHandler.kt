package app.dashboard3

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// Default context for handleFlow; ignores the given services
object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * The result never depends on services, so any instance may be passed.
     */
    override fun invoke(services: AppServices): CoroutineContext {
        return Dispatchers.Default
    }
}
