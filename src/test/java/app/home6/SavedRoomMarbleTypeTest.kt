/*
 * Writes cards into a default Homestate with RoomCardsUpdater or SceneCardsUpdater, then reads the
 * result back with DashboardStateMapper.fromHomestate. Each test checks that one field survives
 * the round trip: a marble's device family, and a scene card's selected flag. The updaters are
 * suspending calls on a Homestate, so they run in runBlocking.
 */
package app.home6

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.datastore.Homestate
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A room card saved for the next start keeps its marbles' device families, and a scene card its selected flag, when read back. */
class SavedRoomMarbleTypeTest {

    @Test
    fun aSavedLightMarbleIsReadBackAsALight() {
        // Only the type is checked on read-back. The other marble fields are placeholders for the
        // constructor.
        val marble = RoomMarble(type = DeviceTypeFamilyDTO.LIGHT, animated = false, icon = 0, selected = false)
        val card = RoomCard(
            id = "room-1", icon = RoomIcon.Bed, color = "ikea_blue_no_52", title = "Bedroom",
            subtitle = null, marbles = listOf(marble),
        )
        // Starting from the default instance means the saved state holds only this card.
        val saved = runBlocking { RoomCardsUpdater(arrayListOf(card))(Homestate.getDefaultInstance()) }

        @Suppress("UNCHECKED_CAST")
        val rooms = DashboardStateMapper.fromHomestate(saved).rooms as List<RoomCard>
        assertEquals(DeviceTypeFamilyDTO.LIGHT, rooms.single().marbles.single().type)
    }

    @Test
    fun aSavedSelectedSceneIsReadBackSelected() {
        // selected = true is the value under test; the card has no scene or devices.
        val card = SceneCard(id = "scene-1", icon = "briefcase", title = "Work", selected = true, scene = null, devicesInScene = null)
        val saved = runBlocking { SceneCardsUpdater(arrayListOf(card))(Homestate.getDefaultInstance()) }

        @Suppress("UNCHECKED_CAST")
        val scenes = DashboardStateMapper.fromHomestate(saved).scenes as List<SceneCard>
        assertTrue(scenes.single().selected)
    }
}
