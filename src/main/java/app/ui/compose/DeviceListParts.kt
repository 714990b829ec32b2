package app.ui.compose

import app.device.model.Speaker

/**
 * A lowered speaker tile list's state (DashboardItemRenderer kind 0): the speakers whose level is being set, each
 * with the level (0-100) it is being set to.
 */
data class DeviceListState(val deviceProgress: List<Pair<Speaker, Double>> = emptyList())

/** What a speaker tile calls (DashboardItemRenderer kind 0): the tile tapped, its level moved (0-100). */
interface DeviceListActions {
    fun onDeviceClick(device: Speaker)

    fun onLevelChange(device: Speaker, level: Float)
}

/** A speaker tile's level slider in compiled form (kind 1: the level handed to [DeviceListActions.onLevelChange]). */
class ItemValueLambda(
    private val actions: DeviceListActions,
    private val device: Speaker,
    private val kind: Int,
) : (Float) -> Unit {

    override fun invoke(level: Float) {
        when (kind) {
            1 -> actions.onLevelChange(device, level)
            else -> throw IllegalArgumentException("No tile value callback of kind $kind")
        }
    }
}
