package app.helpers

import com.selravik.system2.R
import app.energy.hotwater.titleRes
import app.ui2.HomeSetupHelpers
import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.WaterHeating
import ui.text.FormattedStringResource
import ui.text.GroupTitle

/** A choice's label as the energy profile summary shows it. */
class EnergyLabel(val text: GroupTitle)

/** The labels of the energy profile's answers (home type, heating, water heating). */
object EnergyLabels {
    /** The home type's title. */
    @JvmStatic
    fun homeType(homeType: HomeType): GroupTitle = HomeSetupHelpers.homeTypeToStudioValue(homeType)

    /** The heat source's label. */
    @JvmStatic
    fun heatSource(heatSource: HeatSource): EnergyLabel = EnergyLabel(
        FormattedStringResource(
            when (heatSource) {
                HeatSource.DistrictHeating -> R.string.energy_heat_source_district_heating
                HeatSource.Radiators -> R.string.energy_heat_source_radiators
                HeatSource.AirAirPump -> R.string.energy_heat_source_air_air_pump
                HeatSource.AirWaterPump -> R.string.energy_heat_source_air_water_pump
                HeatSource.WaterPan -> R.string.energy_heat_source_water_pan
                HeatSource.MountainSeaEarth -> R.string.energy_heat_source_mountain_sea_earth
                HeatSource.ExhaustAirHeatPump -> R.string.energy_heat_source_exhaust_air_heat_pump
                HeatSource.Other -> R.string.energy_heat_source_other
            }
        )
    )

    /** The water heating source's label (its title). */
    @JvmStatic
    fun waterHeating(waterHeating: WaterHeating): EnergyLabel = EnergyLabel(FormattedStringResource(waterHeating.titleRes()))
}
