package app.ui.common

import app.promotion.PromotionUiState
import app.ui.PromotionStateUpdates
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.MutableStateFlow

/** Moves the promotion held here to [state] (PromotionStateUpdates.setPromotionState, as a call on the state). */
fun MutableStateFlow<PromotionUiState>.setPromotionState(state: PromotionState) =
    PromotionStateUpdates.setPromotionState(this, state)
