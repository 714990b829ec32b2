package app.time

/** How activity times are written: in the hub's time zone (StudioComposable kind 7's time text). */
data class TimeFormat(val timeZone: TimeZone)
