package app.sunset.ui

import app.services.AppServices
import kotlin.coroutines.CoroutineContext

/**
 * Ignores the services and always returns the same context.
 */
object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(services: AppServices): CoroutineContext = pi.O.a
}
