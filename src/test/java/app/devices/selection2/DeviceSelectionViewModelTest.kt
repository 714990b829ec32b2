/*
 * Exercises DeviceSelectionViewModel's setDeviceSelected and setRoomSelected, reading the
 * selectedDevices set from its state after the calls. The devices are lights parsed from JSON
 * whose id is also their name, each with its own reachability, and the room is a RoomWithDevices
 * built directly from a RoomDTO. Two models that differ only in includeUnreachable show how that
 * flag changes which of a room's devices get added.
 */
package app.devices.selection2

import android.app.Application
import app.roomdevices.RoomWithDevices
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shared device selection: choosing a device selects it alone, unchoosing toggles it; a room adds or removes only its
 * own devices, its unreachable ones only where offline selection is allowed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSelectionViewModelTest {
    /**
     * Only id and isReachable vary, so a selection can depend on nothing but those two values.
     */
    private fun device(id: String, reachable: Boolean): Device = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"$id","deviceType":"light","lastSeen":"","isReachable":$reachable,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[]},"attributes":{"customName":"$id"}}""",
        ),
    )

    @Test
    fun choosingADeviceSelectsItAloneAndUnchoosingToggles() {
        val model = DeviceSelectionViewModel(includeUnreachable = false)

        model.setDeviceSelected("a", true)
        // Choosing b after a replaces a instead of adding to it.
        model.setDeviceSelected("b", true)
        assertEquals(setOf("b"), model.state.value.selectedDevices)
        // c is not selected, so false toggles it in; b is selected, so false then toggles it out,
        // which leaves only c.
        model.setDeviceSelected("c", false)
        model.setDeviceSelected("b", false)
        assertEquals(setOf("c"), model.state.value.selectedDevices)
    }

    @Test
    fun aRoomAddsAndRemovesOnlyItsOwnDevicesAndOfflineOnesOnlyWhenAllowed() {
        val room = RoomWithDevices(RoomDTO("r1", "Kitchen", null, null), listOf(device("lamp", true), device("off", false)))
        val online = DeviceSelectionViewModel(includeUnreachable = false)
        val offline = DeviceSelectionViewModel(includeUnreachable = true)

        // hall is outside the room, so it stays selected both when the room is added and when it
        // is removed.
        online.setDeviceSelected("hall", true)
        online.setRoomSelected(room, true)
        offline.setRoomSelected(room, true)
        assertEquals(setOf("hall", "lamp"), online.state.value.selectedDevices)
        // Worked case: lamp is reachable and off is not, so the online model adds only lamp and
        // the offline model adds both.
        assertEquals(setOf("lamp", "off"), offline.state.value.selectedDevices)
        online.setRoomSelected(room, false)
        assertEquals(setOf("hall"), online.state.value.selectedDevices)
    }
}
