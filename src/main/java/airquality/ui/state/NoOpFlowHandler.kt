/*
 * Returns Dispatchers.Default for any AppServices and ignores the argument; loadSensor uses it as
 * its upstream flow's context.
 */
package airquality.ui.state

import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object NoOpFlowHandler : (AppServices) -> CoroutineContext {

    override fun invoke(appServices: AppServices): CoroutineContext = Dispatchers.Default
}
