package devicegroup

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * A dashboard device card's click in compiled form (DashboardItemRenderer kind 6). Kind 0: the card's toggle; kind 1
 * (the item-first constructor): the card itself; kind 2: its linked devices.
 */
class DeviceGroupLambda(
    private val viewModel: DeviceGroupViewModel,
    private val item: DevicesItem,
    private val kind: Int,
) : () -> Unit {

    /** The card's own click (kind 1). */
    constructor(item: DevicesItem, viewModel: DeviceGroupViewModel) : this(viewModel, item, 1)

    override fun invoke() {
        when (kind) {
            0 -> viewModel.onToggleClick(item)
            1 -> viewModel.onCardClick(item)
            2 -> viewModel.onLinkedDevicesClick(item)
            else -> throw IllegalArgumentException("No device card click of kind $kind")
        }
    }
}
