package app.ui2

import java.util.concurrent.TimeUnit

/** The minutes past the whole hours of a duration of [seconds]: 5400 s gives 30. */
fun minutesOfHour(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds) % 60
