package events

/** A timer screen's event: [kind] says what happened, [value] the time it carries in milliseconds (kind 7: a time set). */
data class TimedEvent(val value: Long, val kind: Int)
