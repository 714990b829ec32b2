package app.home

import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor
import ui.text.FormattedStringResource

/**
 * The preset rooms a new home offers (JalraViaViewModel lists them, unselected, for the user to
 * pick). Each id is stable, so a selection maps back to its preset (AddRoomsLambda).
 */
object DefaultRoomsProvider {

    fun defaults(): List<DefaultRoom> = listOf(
        DefaultRoom("default_room_living_room", FormattedStringResource(R.string.default_room_living_room), RoomIcon.Sofa, RoomColor.Green65),
        DefaultRoom("default_room_kitchen", FormattedStringResource(R.string.default_room_kitchen), RoomIcon.Kitchen, RoomColor.Yellow24),
        DefaultRoom("default_room_dining_room", FormattedStringResource(R.string.default_room_dining_room), RoomIcon.Cutlery, RoomColor.Red39),
        DefaultRoom("default_room_bedroom", FormattedStringResource(R.string.default_room_bedroom), RoomIcon.Bed, RoomColor.Blue58),
        DefaultRoom("default_room_kids_room", FormattedStringResource(R.string.default_room_kids_room), RoomIcon.Teddy, RoomColor.Pink4),
        DefaultRoom("default_room_bathroom", FormattedStringResource(R.string.default_room_bathroom), RoomIcon.Bathtub, RoomColor.Turquoise5),
        DefaultRoom("default_room_hallway", FormattedStringResource(R.string.default_room_hallway), RoomIcon.CoatRack, RoomColor.Beige1),
        DefaultRoom("default_room_office", FormattedStringResource(R.string.default_room_office), RoomIcon.Desk, RoomColor.Orange11),
    )
}
