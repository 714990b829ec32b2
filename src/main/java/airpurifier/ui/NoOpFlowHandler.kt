package airpurifier.ui

import results.FlowResult
import app.services.AppServices

object NoOpFlowHandler : Function1<AppServices, FlowResult> {
    /**
     * Ignores the services receiver and always returns the FlowResult object.
     */
    override fun invoke(receiver: AppServices): FlowResult = FlowResult
}
