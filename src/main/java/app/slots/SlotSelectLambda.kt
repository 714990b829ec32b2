package app.slots

import app.lights.schedule.ColorScheduleUiState
import app.lights.schedule.ColorScheduleViewModel

/**
 * A segmented control's selection callback over a screen's state and view model, by [kind]: 17 is the colour
 * schedule's slots (app.devices.onboarding.ScreenLambda kind 10): a slot other than the selected one becomes selected.
 */
class SlotSelectLambda(private val kind: Int, private val state: Any?, private val viewModel: Any?) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        when (kind) {
            17 -> {
                val slot = index as Int
                if (slot != (state as ColorScheduleUiState).selectedSlot) {
                    (viewModel as ColorScheduleViewModel).selectSlot(slot)
                }
            }
            else -> throw IllegalArgumentException("SlotSelectLambda: no callback of kind $kind")
        }
        return Unit
    }
}
