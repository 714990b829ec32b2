/*
 * Handler passed to handleFlow that ignores the services and always yields Dispatchers.Default as
 * the coroutine context.
 */
package app.sunset.ui

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(services: AppServices): CoroutineContext = Dispatchers.Default
}
