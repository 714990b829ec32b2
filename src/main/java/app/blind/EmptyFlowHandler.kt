/*
 * Maps any AppServices to Dispatchers.Default and ignores the argument; it sets the context of the
 * single-blind flow.
 */
package app.blind

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(services: AppServices): CoroutineContext {
        return Dispatchers.Default
    }
}
