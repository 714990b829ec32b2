/*
 * Supplies the context for flowOn, so upstream work runs on Dispatchers.Default whatever services
 * are passed in.
 */
package app.control.generic

import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(services: AppServices): CoroutineContext {
        return Dispatchers.Default
    }
}
