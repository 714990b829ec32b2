package app.scene.trigger2

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// Picks the dispatcher that the button flow runs on
object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * Ignores its argument and always returns the same context.
     */
    override fun invoke(services: AppServices): CoroutineContext = Dispatchers.Default
}
