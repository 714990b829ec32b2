package app.continuations

import repository.EditScenesRepository
import app.scene.trigger.Trigger

class EditScenesActionDispatcher(@JvmField val repository: EditScenesRepository, kind: Int) {
    fun dispatchAction(action: Trigger) {
        // The trigger is applied inside updateScene rather than called on its own.
        repository.updateScene { repository.applyTrigger(action) }
    }

    /** [dispatchAction] under the name the shortcut trigger screen calls. */
    fun dispatch(action: Trigger) = dispatchAction(action)
}
