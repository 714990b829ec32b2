/*
 * A function object that ignores the services it is given and always returns Dispatchers.Default.
 */
package app.sensor.config

import app.services.AppServices
import kotlinx.coroutines.Dispatchers

object NoOpFlowHandler : (AppServices) -> Any {
    override fun invoke(p1: AppServices): Any {
        return Dispatchers.Default
    }
}
