package app.rooms.ui

import app.core2.ConstraintLinker
import app.flow.coroutines.CombinedFlowCollector
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device

/**
 * The single-room screen's load (LoadDataLambda): the rooms and the home's devices combined into each room with its
 * devices (CombinedFlowCollector's combine form, tag 2), again whenever either changes; with [baseDevicesOnly] the
 * hidden parts of a product are left out, as [ConstraintLinker.createFlow] does.
 */
@Suppress("UNCHECKED_CAST")
internal fun ConstraintLinker.asSharedFlow(baseDevicesOnly: Boolean): CombinedFlowCollector {
    val devices = devices ?: throw IllegalStateException("The configuration form of ConstraintLinker holds no devices")
    val pairRooms: suspend (Any?, Any?) -> Any? = { rooms, all ->
        (rooms as List<RoomDTO>).map { room ->
            RoomWithDevices(room, (all as List<Device>).filter { it.room?.id == room.id && !(baseDevicesOnly && it.isHidden) })
        }
    }
    return CombinedFlowCollector(observeRooms(), devices, pairRooms, 2)
}
