package airpurifier.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.services.AppServices

object NoOpFlowHandler : Function1<AppServices, CoroutineContext> {
    /**
     * Ignores the services receiver and always returns the empty context, so flowOn leaves the
     * flow on the collector's context.
     */
    override fun invoke(receiver: AppServices): CoroutineContext = EmptyCoroutineContext
}
