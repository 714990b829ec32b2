/*
 * Acts as a dispatcher selector that ignores the services it gets and always returns
 * Dispatchers.Default.
 */
package app.flow5

import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class FlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(p1: AppServices): CoroutineContext {
        return Dispatchers.Default
    }
}
