/*
 * Runs a token exchange for each value of MappedStateFlow(uiState, 3). LoadStateSuspend with index
 * 0 emits the exchange request flow on Dispatchers.IO, transformLatest cancels a running exchange
 * when a newer value arrives, and TokenExchangeCollector applies each result.
 */
package app.promotion

import app.flows.MappedStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

/** Exchanges the token for the latest UI state and handles the result. */
class ExchangeTokenSuspend(val viewModel: PromotionScreenViewModel) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        MappedStateFlow(uiState, 3)
            .transformLatest(LoadStateSuspend(viewModel, 0))
            .collect(TokenExchangeCollector(viewModel))
    }
}
