package app.ui2

import app.util.TimeFormats
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime

/** A date range's clock time, "14:05" (the price chart's time labels, [formatDateRange]). */
fun LocalTime.formatTime(): String = TimeFormats.TIME_24H.format(toJavaLocalTime())

/** The date-time written by a java.time [pattern] such as "d MMMM" in the default locale. */
fun LocalDateTime.format(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(toJavaLocalDateTime())

/**
 * The date-time [duration] later, added on the instant in the system zone (as [plus] with
 * milliseconds does): 14:00 plus 59 minutes is 14:59 (the chart's hour labels, the sun trigger's time).
 */
fun LocalDateTime.plusMillis(duration: Duration): LocalDateTime =
    TimeZone.currentSystemDefault().let { zone -> toInstant(zone).plus(duration).toLocalDateTime(zone) }
