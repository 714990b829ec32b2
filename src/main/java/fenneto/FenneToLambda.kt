package fenneto

import app.device.model.LightColorTimeSlot

/**
 * A schedule slot row's callback in compiled form (DashboardItemRenderer kind 16). Kind 0: the long press (the slot is
 * selected and its remove menu offered); 1: the tap (the slot is opened); 2: the remove menu dismissed (the slot is
 * deselected); 3: the menu's remove (the slot is removed).
 */
class FenneToLambda(
    private val actions: FenneToActions,
    private val entry: LightColorTimeSlot,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> actions.setSelected(true, entry)
            1 -> actions.onItemClicked(entry)
            2 -> actions.setSelected(false, entry)
            3 -> actions.onItemRemoved(entry)
            else -> throw IllegalArgumentException("No slot row callback of kind $kind")
        }
    }
}
