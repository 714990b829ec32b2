/*
 * Shows a centered, full-width button that finishes the promotion flow. Two private helpers
 * replace a MutableStateFlow<PromotionUiState> value with an adjusted copy instead of mutating it,
 * so collectors receive a new value.
 */
@file:JvmName("PromotionComposablesKt")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.promotion.PromotionDialogState
import app.promotion.PromotionUiState
import app.ui2.AppLazyColumn
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.MutableStateFlow


@Composable
fun PromotionCompletedButton(
    onCompleted: () -> Unit
) {
    // Center arrangement combined with fillMaxSize places the single button item in the middle of
    // the available space.
    AppLazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            item {
                AppThemedButton(
                    onClick = onCompleted,
                    modifier = Modifier.fillMaxWidth(),
                    text = VenueHeroImageUiState.promotionResultTerminalLabel
                )
            }
        }
    )
}
private fun MutableStateFlow<PromotionUiState>.updatePromotionState(
    promotionState: PromotionState
) {
    // Every field except state is carried over from the current value.
    value = value.copy(state = promotionState)
}
private fun MutableStateFlow<PromotionUiState>.showGenericFailure(
    message: String
) {
    // State and dialog are changed in one assignment, so collectors never see the failure state
    // paired with the old dialog.
    value = value.copy(
        state = PromotionState.GENERIC_FAILURE,
        dialogState = PromotionDialogState(),
    )
}
