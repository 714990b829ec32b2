package app.obmetix.ui

import app.services.AppServices
import kotlinx.coroutines.Dispatchers

// Receiver block for handleFlow: ignores the receiver and always yields O.a.
object NoOpFlowHandler : Function1<AppServices, Any> {
    /**
     * The services argument is never read, so every call returns O.a.
     */
    override fun invoke(services: AppServices): Any = Dispatchers.Default
}
