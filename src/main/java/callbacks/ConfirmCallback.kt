package callbacks

import androidx.compose.material3.TimePickerState

/**
 * A dialog's confirm click, by [kind]. Its one call site creates kind 19 (compose2.FeatureCardContent's time picker):
 * hands [onConfirm] the time [state] shows as the minute of the day (hour * 60 + minute).
 */
class ConfirmCallback(private val kind: Int, private val onConfirm: (Int) -> Unit, private val state: TimePickerState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> onConfirm(state.hour * 60 + state.minute)
            else -> throw IllegalArgumentException("No confirm callback of kind $kind")
        }
    }
}
