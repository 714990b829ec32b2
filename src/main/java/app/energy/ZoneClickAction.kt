package app.energy

import app.ui.overlay.MapRegion
import zenvevo.EnergyZoneViewModel

/**
 * Click action of one zone label on the energy zone screen: selects that zone in the view model,
 * as a tap on the zone in the map does.
 */
class ZoneClickAction(
    private val viewModel: EnergyZoneViewModel,
    private val zone: MapRegion,
) : () -> Unit {
    override fun invoke() {
        viewModel.onItemSelected(zone.id)
    }
}
