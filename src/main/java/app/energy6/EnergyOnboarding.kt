/*
 * Holds one snapshot of energy onboarding answers as a value with generated equals, hashCode and
 * copy.
 */
package app.energy6

import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.WaterHeating

/**
 * The nullable fields may be unset, while all three Booleans are always present. The maps are
 * star-projected.
 */
data class EnergyOnboarding(
    val shownInfoScreen: Boolean,
    val energyZone: EnergyZone?,
    val postalCode: String?,
    val homeType: HomeType?,
    val area: Int?,
    val residents: Int?,
    val heatSource: HeatSource?,
    val waterHeating: WaterHeating?,
    val homeAppliances: Map<*, *>?,
    val extras: Map<*, *>?,
    val completedEnergyProfile: Boolean,
    val completedUserEstimate: Boolean
)
