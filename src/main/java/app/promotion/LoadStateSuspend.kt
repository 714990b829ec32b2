package app.promotion

import app.repository.ExchangeTokenRequest
import app.repository.RefreshRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/** Switches to the repository flow for each upstream value. */
class LoadStateSuspend(val viewModel: PromotionScreenViewModel, val index: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> {
                // The state is only type-checked. The exchange request does not depend on its
                // contents.
                value as PromotionUiState
                val repository = viewModel.exchangeTokenUseCase.repository
                // flowOn(Dispatchers.IO) moves the request upstream onto Dispatchers.IO, while emission to the collector
                // stays in the caller's context.
                collector.emitAll(flow(ExchangeTokenRequest(repository, null)).flowOn(Dispatchers.IO))
            }
            else -> {
                (value as Number).toInt()
                val repository = viewModel.refreshUseCase.repository
                collector.emitAll(flow(RefreshRequest(repository, null)).flowOn(Dispatchers.IO))
            }
        }
    }
}
