/*
 * Maps AppServices to Dispatchers.Default and never reads its argument.
 */
package app.product

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object IgnoreEditFlowHandler : (AppServices) -> CoroutineContext {
    override fun invoke(dispatchers: AppServices): CoroutineContext = Dispatchers.Default
}
