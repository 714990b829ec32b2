package app.ui.compose5

import app.ui.overlay.MapRegion

/** The electricity price zones the energy zone map draws. */
object EnergyZones {

    /** The four zones SE1 to SE4, north to south (see [scandinavianRegions]). */
    @JvmStatic
    fun all(): List<MapRegion> = scandinavianRegions()

    /** The country's outline drawn under the zones (see [swedenRegion]). */
    @JvmStatic
    fun outline(): MapRegion = swedenRegion()
}
