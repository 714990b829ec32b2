package app.fenneto

import app.coroutines.AppDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object NoOpFlowHandler : (AppDispatchers) -> CoroutineContext {

  /**
   * Ignores dispatchers; every call returns the same context.
   */
  override fun invoke(dispatchers: AppDispatchers): CoroutineContext {
    return Dispatchers.Default
  }
}
