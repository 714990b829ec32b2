/*
 * Runs one fixed action whenever this runnable executes, picking the action by caseIndex and
 * casting target to the type that action needs.
 */
package app.devices






import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment


import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter








import java.util.concurrent.ScheduledFuture
















public class EmojiFontTask(@JvmField val target: Any, @JvmField val caseIndex: Int) : Runnable {
    override fun run() {
        // The target must match the type its case expects or the cast throws; case 7 and any
        // unlisted index do nothing.
        when (caseIndex) {
            7 -> {}
            14 -> (target as ScheduledFuture<*>).cancel(true)
            15 -> (target as FutureCompleter<Any?>).set(null)
            17 -> (target as NameAndIconFragment).viewModel.onViewReady()
        }
    }
}
