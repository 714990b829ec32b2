package app.messagecenter

import com.google.android.gms.internal.measurement.H1_2
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone

/**
 * A message's date as the message centre shows it (the dependencies' date formatter, under its shrunk name): the
 * time of day for a message of [today], else its short date, both in [zone]; a timestamp that is no ISO-8601 instant
 * is shown as it came.
 */
@Suppress("FunctionName", "UnusedReceiverParameter")
internal fun H1_2.F(timestamp: String, zone: TimeZone, today: LocalDate): String {
    val instant = runCatching { Instant.parse(timestamp) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(timestamp).toInstant() }.getOrNull()
        ?: return timestamp
    val dateTime = instant.atZone(zone.toZoneId())
    return if (dateTime.toLocalDate() == today) {
        dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    } else {
        dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }
}
