package app.continuations

import repository.EditScenesRepository
import app.scene.trigger.Trigger

class EditScenesActionDispatcher(@JvmField val repository: EditScenesRepository, kind: Int) {
    /** The edited scene's repository under the name the trigger screens dispatch their scene updates to (SceneRefresher). */
    @JvmField val actions: EditScenesRepository = repository

    fun dispatchAction(action: Trigger) {
        // The trigger is applied inside updateScene rather than called on its own.
        repository.updateScene { repository.applyTrigger(action) }
    }

    /** The edits queued by the screens that change the scene in order (DeviceControlViewModel). */
    val queue = ActionQueue()

    /** [dispatchAction] under the name the shortcut trigger screen calls. */
    fun dispatch(action: Trigger) = dispatchAction(action)
}
