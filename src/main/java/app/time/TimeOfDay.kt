package app.time

import kotlinx.datetime.LocalTime

/**
 * A time of day (kotlinx.datetime's LocalTime) from its parts, under the name and argument names
 * app.energy.appliances.StateUpdater builds it by (kind 27: the picked hour and minute, seconds and nanoseconds 0).
 */
fun TimeOfDay(hours: Int, minutes: Int, seconds: Int, nanoseconds: Int): LocalTime = LocalTime(hours, minutes, seconds, nanoseconds)
