/*
 * Coroutine body that opens or closes a bottom sheet to match the dialog state held in the UI
 * state.
 */
package app.promotion

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import app.dashboard.drag.AppContext

internal class PromotionStateLambda(
    private val repository: SheetState,
    private val enabledState: MutableState<PromotionUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p0: CoroutineScope) {
        // The state is read once per run, so a later change needs another launch.
        if (enabledState.value.dialogState == PromotionStepType) {
            repository.show()
        } else {
            repository.hide()
        }
    }
}
