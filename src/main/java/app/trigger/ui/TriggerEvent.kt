package app.trigger.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * One-off events of the wake-up time trigger screen: CLOSE leaves without saving, DONE follows a
 * successful save, NAVIGATE_BACK goes one step back.
 *
 * The add-time-trigger screen hands them to its nav controller as directions (AddTimeTriggerFragment): each leaves
 * the screen (leave_time_trigger pops it), DONE with the trigger already saved into the edited scene.
 */
enum class TriggerEvent : NavDirections {
    CLOSE,
    DONE,
    NAVIGATE_BACK;

    override val actionId: Int get() = R.id.leave_time_trigger

    override val arguments: Bundle get() = Bundle()

    companion object {
        /** The wake-up time step closing once its scene is saved (FetchCoroutine): its Close (DispatchLambda kind 2). */
        @JvmField val Dismiss: app.wakeup.time.WakeUpTimeEvent = app.wakeup.time.WakeUpTimeEvents.Close
    }
}
