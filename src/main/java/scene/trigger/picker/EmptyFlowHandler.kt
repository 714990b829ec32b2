package scene.trigger.picker

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// Coroutine context the scene flow is collected on
internal object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * Ignores the services argument and always returns the same context.
     */
    override fun invoke(appServices: AppServices): CoroutineContext = Dispatchers.Default
}
