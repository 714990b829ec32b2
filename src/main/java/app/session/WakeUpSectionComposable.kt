/*
 * Returns a lazy-list item lambda that draws one wake-up detail section from the given state and
 * passes WakeupActions method references as its tap handlers.
 */
package app.session

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose5.AlarmScheduleRow
import app.ui.compose5.WakeUpProductsRow
import app.wakeup.actions.WakeupActions
import ikea.wakeup.state.WakeUpDetailUiState

/** Index 0 shows the wake-up time row, any other index the products row. */
fun WakeUpSectionComposable(
    state: WakeUpDetailUiState,
    callbacks: WakeupActions,
    index: Int
): @Composable LazyItemScope.() -> Unit = {
    if (index == 0) {
        // Passes the time, weekdays and disabled flag with the edit-time and toggle callbacks, and
        // adds a large bottom padding to this row.
        AlarmScheduleRow(
            state.wakeUpTimeWakeUp,
            state.weekdaysWakeUp,
            state.wakeupDisabled,
            Modifier.padding(bottom = Dimens.space_lg),
            callbacks::goToEditWakeupTime,
            callbacks::toggleWakeupDisabled
        )
    } else {
        val lights = state.lights
        // The third argument is true only when the state holds at least one light.
        WakeUpProductsRow(
            state,
            callbacks::goToEditProducts,
            lights.isNotEmpty()
        )
    }
}
