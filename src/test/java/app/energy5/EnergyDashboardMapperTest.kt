/*
 * Tests EnergyDashboardMapper's two helpers against the real clock of DateTimeUtils rather than a
 * fixed date, so every fixture is built relative to today. Each consumption day carries its day of
 * month as its value and each price carries its hour as its price, which keeps fixture items
 * distinct when compared by equality.
 */
package app.energy5

import app.energy6.EnergyConsumption
import app.energy6.SpotPrice
import app.ui2.DateTimeUtils
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The energy dashboard's "now": this month's consumption (in its order) and the spot price of the current hour. */
class EnergyDashboardMapperTest {
    /**
     * Read once when the test instance is created; both tests build their data around this value.
     */
    private val today = DateTimeUtils.currentDateTime

    private fun day(date: LocalDate) = EnergyConsumption(
        LocalDateTime(date, LocalTime(0, 0)), LocalDateTime(date.plus(DatePeriod(days = 1)), LocalTime(0, 0)),
        isEstimate = false, isForecast = false, value = date.dayOfMonth.toFloat(), unit = EnergyUnit.KWh,
    )

    private fun hour(date: LocalDate, hour: Int) = SpotPrice(
        hour.toFloat(), "$date $hour", EnergyUnit.KWh, "EUR",
        LocalDateTime(date, LocalTime(hour, 0)), LocalDateTime(date, LocalTime(hour, 59)), isPreliminary = false,
    )

    @Test
    fun onlyThisMonthsConsumptionInItsOrder() {
        val firstOfMonth = LocalDate(today.year, today.month, 1)
        // The day before the first always falls in the previous month, while subtracting a year
        // keeps the month but changes the year, so matching on the month alone would let it
        // through.
        val lastMonth = day(firstOfMonth.minus(DatePeriod(days = 1)))
        val sameMonthLastYear = day(firstOfMonth.minus(DatePeriod(years = 1)))
        val nextMonth = day(firstOfMonth.plus(DatePeriod(months = 1)))
        val list = listOf(day(today), lastMonth, sameMonthLastYear, day(firstOfMonth), nextMonth)

        // Input order is kept: today comes before the first of the month because it is listed
        // first. When today is the first, the expected list holds two equal items.
        assertEquals(listOf(day(today), day(firstOfMonth)), EnergyDashboardMapper.filterByCurrentMonth(list))
    }

    @Test
    fun thePriceOfTheCurrentHourOnly() {
        val yesterday = today.minus(DatePeriod(days = 1))
        val tomorrow = today.plus(DatePeriod(days = 1))
        // Yesterday's and tomorrow's hours share the hour of day with today's; today's come twice (the first wins).
        val prices = (0..23).map { hour(yesterday, it) } + (0..23).map { hour(today, it) } +
            (0..23).map { hour(today, it).copy(priceLabel = "second") } + (0..23).map { hour(tomorrow, it) }

        val before = DateTimeUtils.currentClock
        val current = EnergyDashboardMapper.findCurrentHourItem(prices)!!
        val after = DateTimeUtils.currentClock
        // The hour (and day) may turn while the price is picked.
        assertTrue(current.start.date == before.date && current.start.hour == before.hour ||
            current.start.date == after.date && current.start.hour == after.hour)
        assertTrue(current.priceLabel != "second")

        // Tomorrow's hours are dropped as well as today's, since the date may turn during the
        // call; with only yesterday's hours left, nothing matches and the result is null.
        assertNull(EnergyDashboardMapper.findCurrentHourItem(prices.filter { it.start.date != today && it.start.date != tomorrow }))
        assertNull(EnergyDashboardMapper.findCurrentHourItem(emptyList()))
    }
}
