/*
 * Builds the next dashboard state from a given one, with the branch picked by kind. Branch 0 drops
 * the selected slot from the list, branch 1 reloads the light schedule, and any other kind only
 * flags whether the schedule's time grouping differs from the state's.
 */
package app.fenneto

import fenneto.ui.FenneToState
import app.device.model.LightSchedule
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState

class DashboardStateUpdate(private val owner: FenneToViewModel, private val kind: Int) : (FenneToState) -> Any? {
    
    override operator fun invoke(it: FenneToState): Any? {
        return when (kind) {
            0 -> {
                // The selection comes from the owner's current state, not from the state passed
                // in, so the two can differ if a newer state has been set.
                val selectedSlot = (owner.currentState() as FenneToState).selectedSlot
                val slots = it.slots.filter { it != selectedSlot }
                val orderedSlots = slots.filter { it != selectedSlot }
                // The time grouping is rebuilt from the filtered list, so the removed slot
                // disappears from both views, and the screen is marked resumed.
                it.copy(slots = orderedSlots,
                    screenState = ScreenState.Resumed,
                    slotsOrderByTime = owner.splitSlotsByTime(slots)
                )
            }
            1 -> {
                // Both slot fields are replaced from the same schedule so the list and its time
                // grouping stay consistent.
                val sch = LightSchedule.schedule
                it.copy(
                    slots = sch,
                    slotsOrderByTime = owner.splitSlotsByTime(sch)
                )
            }
            else -> {
                val sch = LightSchedule.schedule
                // Nothing but the flag changes: if the schedule regroups to the same value already
                // held, slotsChanged becomes false and the slots themselves stay stale until
                // branch 1 runs.
                val changed = owner.splitSlotsByTime(sch) != it.slotsOrderByTime
                it.copy(slotsChanged = changed)
            }
        }
    }
}
