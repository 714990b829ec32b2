package com.selravik.system2.domain.model.home.energy

/**
 * This is a separate type from HeatSource, despite shared names such as AirWaterPump.
 */
enum class WaterHeating {
    DistrictHeating, HotWaterTank, AirWaterPump, MountainSeaEarth, ExhaustAirHeatPump, Other;

    /** Holds the names the energy API mapping reads (app.talvonex.EnergyApiNames). */
    companion object
}
