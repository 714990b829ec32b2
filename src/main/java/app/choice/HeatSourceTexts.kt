/*
 * Builds the two texts of a heat source row: the title is the energy profile's label for the
 * source, and the description is a per-source string resource wrapped as a
 * FormattedStringResource. The when has no else branch, so it must name every HeatSource, and a
 * new source fails to compile until it is given a description here.
 */
package app.choice

import app.helpers.EnergyLabels
import app.ui2.HomeSetupHelpers
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.HeatSource
import ui.text.FormattedStringResource
import ui.text.GroupTitle

/** A heat source's row texts on the heat source step: its title (as the energy profile labels it) and a description. */
internal fun HomeSetupHelpers.heatSourceTexts(source: HeatSource): Pair<GroupTitle, GroupTitle> =
    EnergyLabels.heatSource(source).text to FormattedStringResource(
        when (source) {
            HeatSource.DistrictHeating -> R.string.energy_heat_source_district_heating_description
            HeatSource.Radiators -> R.string.energy_heat_source_radiators_description
            HeatSource.AirAirPump -> R.string.energy_heat_source_air_air_pump_description
            HeatSource.AirWaterPump -> R.string.energy_heat_source_air_water_pump_description
            HeatSource.WaterPan -> R.string.energy_heat_source_water_pan_description
            HeatSource.MountainSeaEarth -> R.string.energy_heat_source_mountain_sea_earth_description
            HeatSource.ExhaustAirHeatPump -> R.string.energy_heat_source_exhaust_air_heat_pump_description
            HeatSource.Other -> R.string.energy_heat_source_other_description
        }
    )
