package app.ui2

import app.util.TimeFormats
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime

/** A date range's clock time, "14:05" (the price chart's time labels, [formatDateRange]). */
fun LocalTime.formatTime(): String = TimeFormats.TIME_24H.format(toJavaLocalTime())

/** The date-time written by a java.time [pattern] such as "d MMMM" in the default locale. */
fun LocalDateTime.format(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(toJavaLocalDateTime())
