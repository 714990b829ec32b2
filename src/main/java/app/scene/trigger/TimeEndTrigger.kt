/*
 * Ends a scene at a fixed local clock time.
 */
package app.scene.trigger

import java.time.LocalTime

data class TimeEndTrigger(
    val time: LocalTime,
) : EndTrigger
