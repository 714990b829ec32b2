package common

import timber.log.Timber
import util.Event

/**
 * Observers of one-off events, chosen by kind. Kind 8 (DashboardActivity, for the status and
 * bottom-sheet view models' events): keeps the events observed while the dashboard is started and
 * consumes each [Event] once, logging its content; a plain value is logged as it is.
 */
class EventConsumer(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            8 -> {
                val content = if (event is Event<*>) event.getContentIfNotHandled() ?: return else event
                Timber.d("Dashboard event: %s", content)
            }
            else -> throw IllegalArgumentException("EventConsumer kind $kind")
        }
    }
}
