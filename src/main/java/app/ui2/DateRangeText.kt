package app.ui2

import kotlinx.datetime.LocalDateTime as DateTime

/**
 * With both ends on today's date, only times are shown. Same year, dayKey and dayOfMonth as each
 * other gives times plus "d MMMM". Otherwise the year appears only when the ends fall in different
 * years.
 */
fun formatDateRange(start: DateTime, end: DateTime): String {
  val today = DateTimeUtils.currentClock
  return if (start.year == today.year && start.month == today.month && end.year == today.year && end.month == today.month) {
    // Both ends share today's year and dayKey
    if (start.dayOfMonth == today.dayOfMonth && end.dayOfMonth == today.dayOfMonth) {
      String.format("%s–%s", start.time.formatTime(), end.time.formatTime())
    } else if (start.dayOfMonth == end.dayOfMonth) {
      String.format("%s–%s — %s", start.time.formatTime(), end.time.formatTime(), start.format("d MMMM"))
    } else {
      // Day numbers as a range, then the start's month and year. For example, the 3rd and 5th give
      // "3 – 5", followed by those.
      String.format("%s – %s %s %s", start.dayOfMonth, end.dayOfMonth, start.format("MMMM"), start.year)
    }
  } else {
    if (start.year == end.year && start.month == end.month && start.dayOfMonth == end.dayOfMonth) {
      String.format("%s–%s — %s", start.time.formatTime(), end.time.formatTime(), start.format("d MMMM"))
    } else if (start.year == end.year && (start.month != end.month || start.dayOfMonth != end.dayOfMonth)) {
      String.format("%s, %s — %s, %s", start.time.formatTime(), start.format("d MMMM"), end.time.formatTime(), end.format("d MMMM"))
    } else {
      String.format("%s, %s — %s, %s", start.time.formatTime(), start.format("d MMMM yyyy"), end.time.formatTime(), end.format("d MMMM yyyy"))
    }
  }
}
