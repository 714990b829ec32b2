package app.rooms.colors

import app.ui.compose5.getColorResId
import com.selravik.system2.domain.model.units.RoomColor

/** The room colours as the room models (toRoomUiModel) give them: a room's stored colour key to its colour resource. */
object RoomColors {
    /**
     * The colour resource of the room colour stored as [color] (its colour id); an unknown key gets Green65 and a room
     * without a colour the Missing colour, as the room mapper reads them.
     */
    fun colorOf(color: String?): Int = getColorResId(
        color?.let { key -> RoomColor.values().firstOrNull { it.colorId == key } ?: RoomColor.Green65 } ?: RoomColor.Missing
    )
}
