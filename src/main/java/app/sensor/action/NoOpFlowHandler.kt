package app.sensor.action

import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Chooses the dispatcher that the sensor flow runs on. */
internal object NoOpFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * The services argument is ignored; this flow always runs on Dispatchers.Default.
     */
    override fun invoke(services: AppServices): CoroutineContext = Dispatchers.Default
}
