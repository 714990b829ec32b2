package app.ui.compose5

import androidx.compose.runtime.Composable
import app.promotion.PromotionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The promotion flow's screen pieces and state steps under the class name their callers use (the
 * Kotlin collectors call `PromotionComposables.X(..)`, the compiled router the static methods).
 */
object PromotionComposables {

    /** The finished promotion's button; see [app.ui.compose5.PromotionCompletedButton]. */
    @JvmStatic
    @Composable
    fun PromotionCompletedButton(onCompleted: () -> Unit) = app.ui.compose5.PromotionCompletedButton(onCompleted)

    /** Moves the promotion to [state]; the rest of [uiState] stays as it is. */
    @JvmStatic
    fun setState(uiState: MutableStateFlow<PromotionUiState>, state: PromotionState) {
        uiState.value = uiState.value.copy(state = state)
    }

    /**
     * Ends the promotion in its generic failure, which the screen shows as its error dialog;
     * [message] is the cause for the caller's log, not shown.
     */
    @JvmStatic
    fun showErrorDialog(uiState: MutableStateFlow<PromotionUiState>, message: String) {
        uiState.value = uiState.value.copy(state = PromotionState.GENERIC_FAILURE)
    }

    /** Shows the promotions entry when [visible] (there are promotions), else hides it. */
    @JvmStatic
    fun setVisible(visibility: MutableStateFlow<Boolean>, visible: Boolean) {
        visibility.value = visible
    }
}
