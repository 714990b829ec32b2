package app.talvonex

import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.WaterHeating

// The energy API's profile kinds under the names EnergyHomeMapper's key lists give them, pointing
// at the domain entries that mean the same. Gas water heating and the water softener / coffee
// machine appliances have no domain entry: they stand for none (null), so the home reads them as not given.

/** "SingleHouse": a house of its own. */
val HomeType.Companion.Detached: HomeType get() = HomeType.House

/** "Flat": an apartment. */
val HomeType.Companion.Flat: HomeType get() = HomeType.Apartment

/** "Attic": no listed home type means a loft dwelling, so it counts as another kind of home. */
val HomeType.Companion.Attic: HomeType get() = HomeType.Other

/** Ground-source heat: the rock, sea or earth heat pump. */
val HeatSource.Companion.GeothermalHeatPump: HeatSource get() = HeatSource.MountainSeaEarth

val HeatSource.Companion.AirWaterHeatPump: HeatSource get() = HeatSource.AirWaterPump

/** A water boiler (labelled "Boiler" in the energy screens). */
val HeatSource.Companion.ConventionalBoiler: HeatSource get() = HeatSource.WaterPan

/** Electric water heating: an electric hot water tank. */
val WaterHeating.Companion.Electricity: WaterHeating get() = WaterHeating.HotWaterTank

/** Gas water heating: no domain entry (the energy screens offer none), so none. */
val WaterHeating.Companion.Gas: WaterHeating? get() = null

/** A water softener: no domain appliance, so none. */
val HomeAppliance.Companion.WaterSoftener: HomeAppliance? get() = null

/** A coffee machine: no domain appliance, so none. */
val HomeAppliance.Companion.CoffeeMachine: HomeAppliance? get() = null

/**
 * An appliance entry of the energy profile with the count as the home's appliance and extra maps hold
 * it (EnergyHome's maps are untyped; their values are the counts, Int).
 */
fun EnergyApplianceDTO(type: String, count: Any?): com.selravik.system2.data.model.dto.energy.home.EnergyApplianceDTO =
    com.selravik.system2.data.model.dto.energy.home.EnergyApplianceDTO(type, count as Int)
