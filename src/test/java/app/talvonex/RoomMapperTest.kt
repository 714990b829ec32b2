package app.talvonex

import app.rooms.model.Room
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hub's rooms become the app's rooms, with the icon and colour the user picked for them. */
class RoomMapperTest {
    private val mapper = RoomMapper(SharedMapper())

    @Test
    fun hubRoomKeepsItsNameIconAndColour() {
        val room = mapper.toRoom(RoomDTO("kitchen-1", "Kitchen", "rooms_kitchen", "ikea_blue_no_58"))

        assertEquals(Room("kitchen-1", "Kitchen", RoomIcon.Kitchen, RoomColor.Blue58), room)
    }

    @Test
    fun missingOrUnknownIconAndColourFallBack() {
        // An icon the app doesn't know, or none, shows the arm chair; an unknown colour shows green,
        // no colour at all shows the room as uncoloured.
        val unknown = mapper.toRoom(RoomDTO("r1", "Attic", "rooms_spaceship", "ikea_purple_no_1"))
        val none = mapper.toRoom(RoomDTO("r2", "Cellar", null, null))

        assertEquals(RoomIcon.ArmChair to RoomColor.Green65, unknown.icon to unknown.color)
        assertEquals(RoomIcon.ArmChair to RoomColor.Missing, none.icon to none.color)
    }
}
