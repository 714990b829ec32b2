package reducers

import app.lanrovik.NoOpSlot
import app.scene.trigger2.ButtonAssignState

/**
 * The button-assignment screen's reducer of the kind its one call site makes (ActionCallback kind 2, the
 * reassign dialog's dismiss on ButtonTriggerViewModel): 29 closes the dialog, as hideAllDialogs does.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        require(kind == 29) { "No reducer of kind $kind" }
        return (p1 as ButtonAssignState).copy(dialogState = NoOpSlot.instance)
    }
}
