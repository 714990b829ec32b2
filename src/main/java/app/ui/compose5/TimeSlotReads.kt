package app.ui.compose5

import kotlinx.datetime.LocalTime

/**
 * The time of day of a slot's start (CurveEditor places each light slot by `startTime.time.hour`
 * and `.minute`): a slot starts at a time of day, so its time part is the start time itself.
 */
val LocalTime.time: LocalTime
    get() = this
