package app.flows

import app.promotion.PromotionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * A view of a screen's state flow, chosen by kind. Kind 3 (the promotion screen's token exchange,
 * ExchangeTokenSuspend): the promotion's state each time it reaches AUTHORIZED, once per arrival.
 */
class MappedStateFlow(private val source: StateFlow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            else -> source
                .distinctUntilChangedBy { (it as PromotionUiState).state }
                .filter { (it as PromotionUiState).state == PromotionState.AUTHORIZED }
                .collect(collector)
        }
    }
}
