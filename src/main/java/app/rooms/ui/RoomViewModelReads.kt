package app.rooms.ui

import app.core2.ConstraintLinker
import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.Flow

/**
 * The rooms with their devices as they change (the rooms form of ConstraintLinker), under the name
 * the room screen's loader (RoomDataLoader) reads them by; with [baseDevicesOnly] without the
 * hidden parts of a product.
 */
internal fun ConstraintLinker.combinedFlow(baseDevicesOnly: Boolean): Flow<List<RoomWithDevices>> =
    createFlow(baseDevicesOnly)

/** The rooms with their devices (the room editor's RoomFlowCollector picks its room out of them). */
internal fun ConstraintLinker.getRoomDetail(baseDevicesOnly: Boolean): Flow<List<RoomWithDevices>> =
    createFlow(baseDevicesOnly)
