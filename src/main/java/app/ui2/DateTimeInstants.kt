package app.ui2

import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.TimeZone as HubTimeZone
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.milliseconds

public fun DateTime.toInstantWrapper(): Timestamp {
    val timeZone = HubTimeZone.currentSystemDefault()
    // The value is read as local time in the current hub zone. A time inside a forward gap moves
    // later by the gap length, and an overlap takes the earlier offset.
    val instant = toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()).toInstant()
    return instant.toKotlinInstant()
}

public fun DateTime.formatPattern(pattern: String): String {
    // A malformed pattern throws IllegalArgumentException here. The formatter is built anew on
    // each call.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return formatter.format(toJavaLocalDateTime())
}
/**
 * The millis are added to the instant, not to the wall-clock time, and then read back in the
 * current hub zone. Across an offset change, the local result differs from simply adding to the
 * local time.
 */
public fun DateTime.plus(millis: Long): DateTime {
    val newInstant = toInstantWrapper().plus(millis.milliseconds)
    val newLocalDateTime =
        newInstant.toLocalDateTime(HubTimeZone.currentSystemDefault())
    return newLocalDateTime
}
