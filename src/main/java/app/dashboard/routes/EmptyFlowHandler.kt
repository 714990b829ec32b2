package app.dashboard.routes

import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Picks the coroutine context the device flow runs on.
internal object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * The services argument is ignored; the device flow always runs on Dispatchers.Default.
     */
    override fun invoke(services: AppServices): CoroutineContext = Dispatchers.Default
}
