package app.energy3

import app.ui.format.YearMonth
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime

/** The start (00:00) of the date: the form the energy repository's from/to range bounds take. */
internal fun LocalDate.toDateTime(): LocalDateTime = atTime(0, 0)

/** The first instant of the month: its first day at 00:00. */
internal fun YearMonth.toDateTime(): LocalDateTime = atFirstDay().toDateTime()

/** The date part of a date-time. */
internal fun LocalDateTime.toExtendedDate(): LocalDate = date
