package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyUnit
import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.domain.model.home.energy.WaterHeating
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The energy home counts as set up only once every answer of the profile (postal code, home type, area, residents, heat
 * source, water heating) is given, with or without appliances; the user's own estimate counts only above zero.
 */
class EnergyHomeTest {
    private val home = EnergyHome(
        PoaState.Ok, "123 45", HomeType.House, 120, 3, HeatSource.Radiators, WaterHeating.HotWaterTank, emptyMap<Any, Any>(),
        emptyMap<Any, Any>(), ConsumptionSuggestion(9000.0, EnergyUnit.KWh, 2, null, null), ConsumptionUserEstimate(8000.0, EnergyUnit.KWh),
        okPoaDismissed = false, solarPanelDismissed = false, energyAnalyticsBackendState = null,
    )

    @Test
    fun setUpNeedsEveryAnswerAndAnEstimateAboveZero() {
        assertEquals(true to true, home.isComplete() to home.hasUserEstimate)
        val unanswered = listOf(
            home.copy(postalCode = null), home.copy(homeType = null), home.copy(area = null),
            home.copy(residents = null), home.copy(heatSource = null), home.copy(waterHeating = null),
        )
        assertEquals(List(6) { false }, unanswered.map { it.isComplete() })

        val estimates = listOf(0.0, -5.0, 0.1).map { home.copy(userEstimatedConsumption = home.userEstimatedConsumption.withValue(it)).hasUserEstimate }
        assertEquals(listOf(false, false, true), estimates)
    }
}
