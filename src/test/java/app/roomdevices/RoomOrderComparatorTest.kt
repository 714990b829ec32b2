package app.roomdevices

import com.selravik.system2.data.model.dto.room.RoomDTO
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home's rooms are listed in the order the user arranged them. */
class RoomOrderComparatorTest {
    @Test
    fun roomsFollowTheUsersOrderAndNewRoomsComeLast() {
        val rooms = listOf("hall", "bath", "kitchen", "garage", "living").map { RoomDTO(it, it, null, null) }

        // "hall" and "garage" were never arranged: they keep their own order behind the arranged rooms.
        val sorted = rooms.sortedWith(RoomOrderComparator(listOf("living", "kitchen", "bath"), 0))

        assertEquals(listOf("living", "kitchen", "bath", "hall", "garage"), sorted.map { it.id })
    }
}
