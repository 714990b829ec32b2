/*
 * Turns device and room commands into state attribute updates sent through the devices repository,
 * and answers history and reachability queries from it. The kind given at construction fixes what
 * updateDeviceState sends: a blinds state or a playback toggle. Blinds commands for one device and
 * for a whole room both pick their target through groupBlindsState, and StateAttributesHelper
 * turns the chosen state into the attributes that the repository call takes.
 */
package app.device.flow

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.roomdevices.RoomDevicesTransferAvailability
import app.ui2.averageOf
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import com.selravik.system2.legacy_core.model.capabilities.BlindLevel
import com.selravik.system2.legacy_core.model.capabilities.ModifiableBlindLevel
import com.selravik.system2.legacy_core.model.capabilities.Playback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeviceStateController(val devicesRepository: DevicesRepository, val kind: Int) {
    constructor(devicesRepository: DevicesRepository, kind: Int, unchecked: Boolean) : this(devicesRepository, kind)

    /**
     * The repository under the name its sibling use cases (DeviceSettingsUseCase, RepositoryAccessor,
     * RepositoryHolder) give it, as the controller's readers call it.
     */
    val repository: DevicesRepository get() = devicesRepository

    fun getDeviceHistory(deviceId: String): Flow<List<Device>> {
        // Each combinedState emission is filtered to devices with this id, so an emission with no
        // match gives an empty list. The cast throws ClassCastException if the repository is some
        // other DevicesRepository.
        return (devicesRepository as DeviceRepository).combinedState.map { devices ->
            devices.filter { it.id == deviceId }
        }
    }

    suspend fun updateDeviceState(device: Device) {
        // kind 10 drives blinds, every other kind toggles playback
        if (kind == 10) {
            // A one-element list runs the group rules on this device alone, so an unreachable
            // device is left out. The empty list then passes the all-previous-UP check and yields
            // DOWN.
            val blindsState = groupBlindsState(listOf(device))
            val attr = StateAttributesHelper.blindState(blindsState)
            devicesRepository.updateDeviceStateSafely(
                deviceId = device.id,
                dtos =attr)
        } else {
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            // The set's capabilities are used only when the device belongs to a set and that set
            // has them; otherwise the device's own list is used.
            val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
            val playback = capabilities?.filterIsInstance<Playback>()?.firstOrNull()
            // Only PLAYING maps to PAUSED. Any other state, or a missing Playback capability,
            // sends PLAYING.
            val newState = if (playback?.playbackState == PlaybackStateDTO.PLAYING)PlaybackStateDTO.PAUSED else PlaybackStateDTO.PLAYING
            val attr = StateAttributesHelper.playback(newState)
            devicesRepository.updateDeviceStateSafely(
                deviceId = device.id,
                dtos =attr)
        }
    }

    @JvmName("setPowerOnSetting")
    suspend fun setPowerOnSetting(deviceId: String, powerOnSetting: PowerOnSetting): Result<Any?> {
        return devicesRepository.setPowerOnSetting(deviceId, powerOnSetting)
    }

    suspend fun updateRoomBlindsState(roomDevices: ArrayList<Device>) {
        // The room comes from the first device alone, so an empty list or a roomless first device
        // sends nothing. Devices from other rooms in the list still count toward the grouped
        // state.
        val room = roomDevices.firstOrNull()?.room
        if (room != null) {
            val rid = room.id
            val en = DeviceTypeFamilyDTO.BLINDS
            val blindsState = groupBlindsState(roomDevices)
            val attr = StateAttributesHelper.blindState(blindsState)


                devicesRepository.updateRoom(
                rid,
                type = en,
                dtos = attr
            )
        }
    }

    /**
     * Tells whether any reachable device of a fully reachable set is in the given room, and whether any
     * such device is outside it.
     */
    fun checkRoomReachability(roomId: String): RoomDevicesTransferAvailability {
        val devices = (devicesRepository as DeviceRepository).pendingDevices

        val hasReachableInSameRoom =
            devices.any { it.room?.id == roomId && it.isReachable && it.isFullReachableSet() }
        // A device with no room counts as being in a different room, because its null room id
        // never equals roomId.
        val hasReachableInDifferentRoom = devices.any {
            it.room?.id != roomId && it.isReachable && it.isFullReachableSet()
        }

        return RoomDevicesTransferAvailability(
            hasReachableInSameRoom, hasReachableInDifferentRoom
        )
    }


    /**
     * Sends the given state unchanged, whereas updateDeviceState toggles from the current one.
     */
    suspend fun setPlaybackState(id: String, state: PlaybackStateDTO) {
        val attr = StateAttributesHelper.playback(state)
        devicesRepository.updateDeviceStateSafely(
            deviceId = id,
            dtos = attr
        )

    }

    companion object {
        @JvmStatic
        fun groupBlindsState(devices: List<Device>): BlindsStateDTO {
            // if any one is moving, stop them all
            val reachable = devices.filter { it.isReachable }
            // A reachable device without a ModifiableBlindLevel maps to null. Since null is not
            // STOPPED, such a device alone makes the result STOPPED.
            val states = reachable.map { device ->
                if (device.deviceCapabilities == null) {
                    device.initCapabilities()
                }
                val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                    device.deviceSetCapabilities
                } else {
                    device.deviceCapabilities
                }
                capabilities?.filterIsInstance<ModifiableBlindLevel>()?.firstOrNull()
            }.map { it?.blindsState }
            if (states.any { it != BlindsStateDTO.STOPPED }) return BlindsStateDTO.STOPPED

            // if all were previously UP, move down
            val previousStates = reachable.map { it.previousBlindsState }
            // With no reachable devices, both checks pass and the result is DOWN.
            val allPrevUp =
                previousStates.all { it == BlindsStateDTO.UP } && previousStates.none { it == null }
            if (allPrevUp) return BlindsStateDTO.DOWN

            // if every previous state is known, move up
            val allPrevKnown = previousStates.none { it == null }
            // Previous states [UP, UP] give DOWN above, while [UP, DOWN] fails that check but
            // passes this one and gives UP.
            if (allPrevKnown) return BlindsStateDTO.UP

            // otherwise decide by the average current level
            val unknowns = reachable.map { device ->
                if (device.deviceCapabilities == null) {
                    device.initCapabilities()
                }
                val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                    device.deviceSetCapabilities
                } else {
                    device.deviceCapabilities
                }
                capabilities?.filterIsInstance<BlindLevel>()?.firstOrNull()
            }.mapNotNull { it?.blindCurrentLevel }
            // The average is truncated before comparing, so 49.9 becomes 49 and gives DOWN while
            // 50.0 gives UP. Devices without a BlindLevel or a level are left out.
            val any50 = averageOf(unknowns).toInt() < 50
            return if (any50) BlindsStateDTO.DOWN else BlindsStateDTO.UP
        }
    }
}
