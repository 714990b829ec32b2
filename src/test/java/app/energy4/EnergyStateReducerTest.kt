package app.energy4

import app.energy.usage.ConsumptionChartState
import app.energy.usage.EnergyUsageState
import app.energy.usage.UiPoaState
import app.ui.overlay.EnergyZoneScreenState
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import reducers.TextStateUpdate

/** The energy usage screen's load steps and the electricity zone picker, as their view models reduce their states. */
class EnergyStateReducerTest {
    // The usage screen with a connected power agreement (its banner showing) and its categories.
    private val usage = EnergyUsageState(
        isLoading = false, isError = false, olderDateRangeAvailable = true, newerDateRangeAvailable = false,
        currentDateRange = "March 2024", selectedDate = LocalDate(2024, 3, 15), energyChart = ConsumptionChartState(),
        overlayChart = null, selectedResolution = GraphResolution.Month, selectedOverlay = Overlay.None,
        poaState = UiPoaState(showPoaBanner = true, showPoaLoader = true, poaState = PoaState.Ok),
        showGraphUnavailable = false, categories = listOf("Lighting", "Kitchen"),
    )

    @Test
    fun usageLoadsShowLoadingAndFailuresClearWhatTheyCouldNotLoad() {
        fun reduce(kind: Int, state: EnergyUsageState = usage) = EnergyStateReducer(kind)(state) as EnergyUsageState

        // A refresh hides the agreement's banner only.
        assertEquals(usage.copy(poaState = usage.poaState.copy(showPoaBanner = false)), reduce(23))
        // Price, period and temperature loads start loading.
        assertEquals(listOf(true, true, true), listOf(24, 27, 29).map { reduce(it).isLoading })
        // A failed settings load forgets the agreement and shows the error, but does not end loading.
        assertEquals(usage.copy(isLoading = true, isError = true, poaState = UiPoaState()), reduce(25, usage.copy(isLoading = true)))
        // Failed categories show none.
        assertEquals(usage.copy(categories = emptyList()), reduce(26))
        // A failed period load ends loading with the error.
        assertEquals(usage.copy(isError = true), reduce(28, usage.copy(isLoading = true)))
    }

    @Test
    fun aPickedElectricityZoneIsSelectedAndCanBeConfirmed() {
        assertEquals(
            EnergyZoneScreenState(energyZone = "SE3", confirmButtonEnabled = true, showButtonLoading = false),
            TextStateUpdate("SE3", 24)(EnergyZoneScreenState(energyZone = "SE4", showButtonLoading = false)),
        )
    }
}
