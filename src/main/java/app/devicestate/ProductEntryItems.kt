package app.devicestate

import app.device.model.Grouped
import app.device.model.GroupedLightSelection
import app.device.model.LightSelection
import app.device.model.ProductEntry
import app.device.model.ProductSummary
import app.device.model.RemotesOwner
import app.device.model.SingleLightSelection

/**
 * What ties a listed product to remotes, as AddDevicesViewModel.isPreselected filters it: each remote the
 * product answers to (a remote as a single selection, a numbered button group of a remote as a grouped one);
 * none for a product no remote controls.
 */
internal val ProductEntry.items: List<LightSelection>
    get() = (this as? RemotesOwner)?.remotes.orEmpty().mapNotNull { remote ->
        when (remote) {
            is Grouped -> GroupedLightSelection(remote.group)
            is ProductSummary -> SingleLightSelection(remote)
            else -> null
        }
    }
