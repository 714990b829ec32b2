/*
 * Base for trackers that keep a last-known state and push changes to registered
 * ConstraintController listeners. Subclasses supply getState, startTracking and stopTracking. Both
 * setState and removeListener run under lock, so the listener set and lastState change together.
 * Removing the last listener stops tracking, and each state change queues a snapshot of the
 * listeners on the serial executor.
 */
package constraints.tracker

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import android.content.Context
import app.dispatch.tasks.DispatchTask
import app.work.constraints.ConstraintController

abstract class ConstraintTracker(taskExecutor: TaskExecutor, context: Context) {

    val taskExecutor: TaskExecutor
    val appContext: Context
    var lastState: Any? = null
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintController>()

    abstract fun getState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    init {
        appContext = context.applicationContext
        this.taskExecutor = taskExecutor
    }

    fun removeListener(listener: ConstraintController) {
        synchronized(lock) {
            // Tracking stops only when this call actually removed the listener and left the set
            // empty. Removing an unknown listener does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }

    fun setState(state: Any?) {
        synchronized(lock) {
            // On a change, a snapshot of the listeners is notified on the serial executor
            val current = lastState
            // A null lastState counts as a change, so while it is null every call notifies, even
            // repeated nulls.
            if (current == null || !current.equals(state)) {
                lastState = state
                // Copying the set means later adds or removes don't alter the list the queued task
                // iterates.
                val snapshot: List<ConstraintController> =
                    listeners.toList()
                (taskExecutor.serialTaskExecutor as SerialExecutor).execute(
                    DispatchTask(17,snapshot,this)
                )
            }
        }
    }
}
