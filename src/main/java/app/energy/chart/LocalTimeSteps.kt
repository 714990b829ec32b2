package app.energy.chart

import java.time.temporal.TemporalUnit
import kotlin.time.Duration
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime

/** The time of day [duration] later; past midnight it wraps around to the next day's time. */
internal fun LocalTime.plusDuration(duration: Duration): LocalTime =
    toJavaLocalTime().plusNanos(duration.inWholeNanoseconds).toKotlinLocalTime()

/** The time cut down to whole [unit]s, e.g. 15:20 to whole hours gives 15:00. */
internal fun LocalTime.truncatedTo(unit: TemporalUnit): LocalTime =
    toJavaLocalTime().truncatedTo(unit).toKotlinLocalTime()
