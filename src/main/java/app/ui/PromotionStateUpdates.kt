package app.ui

import app.promotion.PromotionUiState
import app.ui.compose5.PromotionComposables
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.MutableStateFlow

/** The promotion flow's state steps under the names the token exchange calls (see [PromotionComposables]). */
object PromotionStateUpdates {

    /** Moves the promotion to [state]. */
    @JvmStatic
    fun setPromotionState(uiState: MutableStateFlow<PromotionUiState>, state: PromotionState) =
        PromotionComposables.setState(uiState, state)

    /** Ends the promotion in its generic failure (its error dialog); [message] is for the caller's log. */
    @JvmStatic
    fun setError(uiState: MutableStateFlow<PromotionUiState>, message: String) =
        PromotionComposables.showErrorDialog(uiState, message)
}
