/*
 * Ignores the services argument and always yields Dispatchers.Default, the context the pairing
 * scan runs upstream on.
 */
package app.matter

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object NoopFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(services: AppServices): CoroutineContext = Dispatchers.Default
}
