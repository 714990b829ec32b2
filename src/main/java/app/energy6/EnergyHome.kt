/*
 * Describes the user's energy home: its POA state, the home and energy profile, the suggested and
 * user-estimated consumption, and which banners were dismissed. Two derived checks read these
 * fields.
 */
package app.energy6

import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.domain.model.home.energy.WaterHeating

/**
 * Basic information about the Energy home of the user
 */
data class EnergyHome(
    @JvmField
    val poaState: PoaState,

    // Home Info
    val postalCode: String?,
    val homeType: HomeType?,
    val area: Int?,
    val residents: Int?,

    // Energy Info
    val heatSource: HeatSource?,
    val waterHeating: WaterHeating?,
    val homeAppliances: Map<*, *>,
    val extras: Map<*, *>,

    // Consumption
    val suggestedConsumption: ConsumptionSuggestion,
    val userEstimatedConsumption: ConsumptionUserEstimate,

    // Banners
    val okPoaDismissed: Boolean,
    val solarPanelDismissed: Boolean,

    val energyAnalyticsBackendState: Boolean?,
) {
    /**
     * Computed once when the object is built, so any copy computes it again. Zero or negative
     * counts as no estimate: 0.0 gives false, 12.5 gives true.
     */
    val hasUserEstimate: Boolean = userEstimatedConsumption.value > 0

    /**
     * True only if every listed profile field is non-null, so a null area alone makes it false.
     */
    fun isComplete(): Boolean {
        return listOf(
            postalCode,
            homeType,
            area,
            residents,
            heatSource,
            waterHeating,
            homeAppliances,
            extras,
        ).all { it != null }
    }
}
