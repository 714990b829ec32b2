/*
 * Context selector that ignores the services passed in and always picks Dispatchers.Default.
 */
package app.fenneto

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object NoOpFlowHandler : (AppServices) -> CoroutineContext {

  override fun invoke(dispatchers: AppServices): CoroutineContext {
    return Dispatchers.Default
  }
}
