/*
 * Heat source kinds. The empty companion object lets extension functions attach to
 * HeatSource.Companion.
 */
package com.selravik.system2.domain.model.home.energy

enum class HeatSource {
    DistrictHeating,
    Radiators,
    AirAirPump,
    AirWaterPump,
    WaterPan,
    MountainSeaEarth,
    ExhaustAirHeatPump,
    Other;

    companion object {}
}
