package app.dashboard.routes

import app.services.AppServices
import coroutines.FlowDispatcher
import kotlin.coroutines.CoroutineContext

// Picks the coroutine context the device flow runs on.
internal object EmptyFlowHandler : (AppServices) -> CoroutineContext {
    /**
     * The services argument is ignored; the device flow always runs on FlowDispatcher.
     */
    override fun invoke(services: AppServices): CoroutineContext = FlowDispatcher
}
