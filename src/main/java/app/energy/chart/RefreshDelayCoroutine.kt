/*
 * Waits until the next whole hour and then calls refresh. It works out the wait by comparing the
 * times on the wall clock, so it handles the step across midnight.
 */
package app.energy.chart

import timber.log.Timber
import app.ui2.DateTimeUtils
import app.ui2.toInstantWrapper
import kotlinx.coroutines.delay
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus
import java.time.temporal.ChronoUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.logging.Log2

internal suspend fun EnergyPricesViewModel.refreshDelay() {
    val now = DateTimeUtils.currentClock.time
    val nextRefresh = now.plusDuration(1.toDuration(DurationUnit.HOURS)).truncatedTo(ChronoUnit.HOURS)
    // When rounding wraps past midnight, the next boundary belongs to the following day. For
    // example, at 23:30 one hour later is 00:30, which truncates to 00:00; that is earlier than
    // 23:30, so tomorrow's date is used and the wait is 30 minutes.
    val refreshDate = if (nextRefresh < now) DateTimeUtils.currentDateTime.plus(1, DateTimeUnit.DAY) else DateTimeUtils.currentDateTime
    val loadDuration = LocalDateTime(refreshDate, nextRefresh).toInstantWrapper() -
        LocalDateTime(DateTimeUtils.currentDateTime, now).toInstantWrapper()
    Log2.d("Delay refresh for " + loadDuration)
    delay(loadDuration)
    refresh()
}
