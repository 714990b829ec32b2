package app.ui.compose

import app.devices.onboarding.SensorPlacementViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem

/**
 * A tap on a sensor placement row (LambdaDispatcher's placement list item builds kind 2): picks
 * [item] as the sensor's placement. [kind] is the row's action kind; the list builds only kind 2.
 */
class PlacementCallback(
    private val kind: Int,
    private val viewModel: SensorPlacementViewModel,
    private val item: PlacementItem,
) : () -> Unit {
    override fun invoke() = viewModel.selectPlacement(item)
}
