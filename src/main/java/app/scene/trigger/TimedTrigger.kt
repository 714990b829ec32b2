package app.scene.trigger

import java.time.LocalTime

/**
 * Trigger tied to a local time of day, with a list of actions.
 */
interface TimedTrigger : Trigger {
    val actions: List<*>

    val time: LocalTime
}
