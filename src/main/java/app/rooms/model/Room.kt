package app.rooms.model

import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor

/**
 * Value holder whose equality and copy cover all four fields.
 */
public data class Room(
    val id: String,
    val name: String,
    val icon: RoomIcon,
    val color: RoomColor,
) {
    /** Set when the user changed the room while it is kept as a draft (RoomsUseCase); not part of equality. */
    var edited: Boolean = false

    /** The name as DeviceDetailsLambda.java reads it (a field); not part of equality. */
    @JvmField
    val roomName: String = name
}
