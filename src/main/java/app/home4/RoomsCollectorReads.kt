package app.home4

import app.devices5.RoomOrderManager
import kotlinx.coroutines.CoroutineScope

// The room reordering screen's view model (HomeViewModel) and its room collector (RoomsCollector) under the names
// the collector reads.

/** The view model's H1_2: the helper whose held object is the room order the screen follows. */
internal val HomeViewModel.repository: com.google.android.gms.internal.measurement.H1_2
    get() = featureSupport

/** The rooms in the user's order, again on each change of the order (what the reorder screen lists): its flow operator. */
internal val RoomOrderManager.source: app.device.flow.FlowOperator
    get() = roomOrderFlow

/**
 * Each room list the collector receives goes into the view model's state (DeviceListUpdater: stored, and the
 * collecting scope ends once a non-empty list is there). The Java suspend lambda takes one value and makes a fresh
 * run of itself for each.
 */
@Suppress("UNCHECKED_CAST")
internal fun RoomsUpdateAction(owner: HomeViewModel, scope: CoroutineScope): suspend (Any?) -> Unit =
    DeviceListUpdater(owner, scope, null) as suspend (Any?) -> Unit
