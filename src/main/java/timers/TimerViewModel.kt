package timers

import androidx.lifecycle.ViewModel
import events.TimedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A timer screen's view model: events come in through [dispatch] (StateUpdateLambda kind 14 hands it the time the
 * user set as a kind-7 event) and the time last set is the screen's [time].
 */
class TimerViewModel : ViewModel() {
    private val timeSet = MutableStateFlow<Long?>(null)

    /** The time last set, in milliseconds; null until one is. */
    val time: StateFlow<Long?> get() = timeSet

    fun dispatch(event: TimedEvent) {
        if (event.kind == TIME_SET) timeSet.value = event.value
    }

    companion object {
        /** The event kind of a time the user set. */
        const val TIME_SET = 7
    }
}
