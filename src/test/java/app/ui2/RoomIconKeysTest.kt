package app.ui2

import android.app.Application
import app.talvonex.RoomMapper
import app.talvonex.SharedMapper
import app.ui2.IconUtils2.getIconKey
import app.ui2.IconUtils2.getIconResId
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.RoomIcon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A room's icon as the user picks it: saved as its key, read back from the dashboard's cached room cards
 * (parseRoomIcon) and from the hub's rooms (RoomMapper), drawn with its own picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomIconKeysTest {
    @Test
    fun everyRoomIconComesBackFromItsKeyWithItsOwnPicture() {
        val resources = RuntimeEnvironment.getApplication().resources
        val rooms = RoomMapper(SharedMapper())
        for (icon in RoomIcon.entries) {
            val key = icon.getIconKey()
            assertEquals(key, icon, IconUtils2.parseRoomIcon(key))
            assertEquals(key, icon, rooms.toRoom(RoomDTO("r", "Room", key, null)).icon)
            // The picture is the drawable named like the key.
            assertEquals(key, resources.getResourceEntryName(icon.getIconResId()))
        }
        assertEquals(RoomIcon.entries.size, RoomIcon.entries.map { it.getIconKey() }.toSet().size)
    }
}
