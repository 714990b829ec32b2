/*
 * Picks the entries that belong to the present moment, as read from DateTimeUtils: consumption
 * entries in the current month, and the spot price for the current hour.
 */
package app.energy5

import app.energy6.EnergyConsumption
import app.energy6.SpotPrice
import app.ui2.DateTimeUtils

class EnergyDashboardMapper {
    companion object {
        /**
         * Keeps matching elements in input order, and both year and month must match: if now is in
         * March, a March start from the previous year is dropped. Each element must be non-null,
         * because of the !! below.
         */
        fun filterByCurrentMonth(energyConsumptionList: List<EnergyConsumption?>): List<EnergyConsumption?> {
            val yearMonth = DateTimeUtils.currentYearMonth()
            return run {
                val destination = ArrayList<EnergyConsumption?>()
                for (element in energyConsumptionList){
                    val energyConsumption = element as EnergyConsumption?
                    if (energyConsumption!!.start.year == yearMonth.year && energyConsumption.start.month == yearMonth.month){
                        destination.add(element)
                    }
                }
                destination
            }
        }

        /**
         * Empty input returns null at once. Otherwise returns the first entry on today's date
         * whose start hour equals the current hour, or null if none matches. For example, at 14:35
         * it finds the entry that starts at hour 14.
         */
        fun findCurrentHourItem(spotPriceList: List<SpotPrice>): SpotPrice? {
            if (spotPriceList.isEmpty()) {
                return null
            }
            val dateTime = DateTimeUtils.currentClock
            val date = dateTime.date
            val hour = dateTime.hour.coerceIn(0..23)
            return spotPriceList.find {
                it.start.date == date && it.start.hour == hour
            }
        }
    }
}
