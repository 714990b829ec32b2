package app.home3

import app.action.RoomAction
import app.action.SingleDeviceAction
import app.device.dto.DeviceDTO
import app.device.model.Adaptive
import app.device.model.HueSaturation
import app.device.model.TemperatureReading
import app.rooms.model.Room
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.legacy_core.model.DeviceGroupType
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import com.selravik.system2.legacy_core.network.api.HubApi

/**
 * The device commands of the device screens, each one hub request through the legacy home
 * bridge. A command goes to one device, to the devices of its kind in one room, or to every
 * device of its kind, as the DeviceDTO target says. Failures come back as a failed Result.
 */
class ShortcutSceneManager(private val bridge: LegacyHomeRepoBridge) {

    suspend fun setAirPurifierState(device: DeviceDTO, state: AirPurifierMotorState): Result<Unit> {
        val fanMode = when (state) {
            AirPurifierMotorState.Auto -> FanModeDTO.AUTO
            AirPurifierMotorState.Manual -> FanModeDTO.MANUAL
            AirPurifierMotorState.Off -> FanModeDTO.OFF
        }
        return send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.fanMode(fanMode))
    }

    suspend fun setChildLock(device: DeviceDTO, enabled: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.childLock(enabled))

    suspend fun setStatusLight(device: DeviceDTO, enabled: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.statusLight(enabled))

    suspend fun setVolume(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.SPEAKER, StateAttributesHelper.volume(level))

    suspend fun setLightLevel(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.lightLevel(level))

    suspend fun setBlindsLevel(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.BLINDS, StateAttributesHelper.blindLevel(level))

    suspend fun setColor(device: DeviceDTO, color: HueSaturation): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.color(color.hue, color.saturation))

    suspend fun setColorTemperature(device: DeviceDTO, temperature: TemperatureReading): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.temperature(temperature.value))

    suspend fun setPowerState(device: DeviceDTO, isOn: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.onOffState(isOn))

    /** Turns the device's adaptive profile on or off. */
    suspend fun setAdaptiveProfile(deviceId: String, adaptive: Adaptive): Result<Unit> =
        bridge.setAdaptiveProfile(deviceId, DeviceAdaptiveProfileDTO(adaptive.profile.id, adaptive.active))

    suspend fun playAudioClip(volume: Int, clip: AudioClipName, speakerId: String): Result<Unit> =
        bridge.playAudioClip(volume, clip, speakerId)

    /** Sets the energy reading a meter counts from (its last reset). */
    suspend fun setEnergyConsumed(deviceId: String, totalEnergyConsumed: Double): Result<Unit> =
        bridge.setDeviceStates(deviceId, StateAttributesHelper.energyConsumedAtLastReset(totalEnergyConsumed))

    /** Moves the device into the room. */
    suspend fun setDeviceSetting(deviceId: String, room: Room): Result<Unit> =
        withHub { token, api -> api.editDevice(token, deviceId, arrayOf(mapOf<String, Any>("room" to room.id))) }

    /**
     * One device goes through the bridge's device state call (with its optimistic update); a room
     * or all devices go to the hub's group endpoints for the command's device kind.
     */
    private suspend fun send(
        device: DeviceDTO,
        type: DeviceTypeFamilyDTO,
        attributes: Array<StateAttributesDTO>
    ): Result<Unit> = when (device) {
        is SingleDeviceAction -> bridge.setDeviceStates(device.device.id, attributes)
        is RoomAction -> withHub { token, api ->
            api.editDeviceGroup(token, DeviceGroupType.ROOM.type, device.room.id, type.value, attributes)
        }
        else -> withHub { token, api -> api.editDeviceType(token, type.value, attributes) }
    }

    private suspend fun withHub(request: suspend (String, HubApi) -> Unit): Result<Unit> {
        val (token, api) = bridge.getHomeInfo()
            ?: return Result.failure(IllegalStateException("Not connected to hub"))
        if (api == null) return Result.failure(IllegalStateException("Not connected to hub"))
        return runCatching { request(token, api) }
    }
}
