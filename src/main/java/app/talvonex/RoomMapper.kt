/*
 * Converts a room DTO into a Room, matching its icon key and color id against enum constants.
 */
package app.talvonex

import app.rooms.model.Room
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor

class RoomMapper(
    private val sharedMapper: SharedMapper
) {
    fun toRoom(data: RoomDTO): Room = Room(
        data.id,
        data.name,
        data.icon?.run { RoomIcon.values().firstOrNull { with(IconUtils2) { it.getIconKey() } == this } ?: RoomIcon.ArmChair } ?: RoomIcon.ArmChair,
        data.color?.run { RoomColor.values().firstOrNull { it.colorId == this } ?: RoomColor.Green65 } ?: RoomColor.Missing,
    )
}
