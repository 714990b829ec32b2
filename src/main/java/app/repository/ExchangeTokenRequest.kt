package app.repository

import app.auth.IntegrationViewModel
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that exchanges a followed promotion link's code for the global user's token
 * (the token is stored for the hub); it emits the exchange's status.
 */
class ExchangeTokenRequest(
    private val repository: IntegrationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<ResourceStatus<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResourceStatus<*>>) {
        app.auth.TokenExchangeCollector(repository).invoke(collector)
    }
}
