package app.devices5

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.model.PowerOnSetting

/**
 * The device commands that screens and use cases send through the hub. DeviceRepository
 * implements it over the hub's REST API.
 */
interface DevicesRepository {

    suspend fun updateDeviceStateSafely(deviceId: String?, dtos: Array<StateAttributesDTO>)

    suspend fun updateDeviceState(deviceId: String?, dtos: Array<StateAttributesDTO>): Result<Unit>

    suspend fun updateDeviceSet(id: String?, type: DeviceTypeFamilyDTO, dtos: Array<StateAttributesDTO>)

    suspend fun updateRoom(id: String?, type: DeviceTypeFamilyDTO, dtos: Array<StateAttributesDTO>)

    suspend fun setPowerOnSetting(deviceId: String?, setting: PowerOnSetting): Result<Unit>

    suspend fun setPowerOnSettingForDeviceSet(deviceSetId: String?, setting: PowerOnSetting): Result<Unit>

    suspend fun setPowerOnSettingForRoom(roomId: String?, setting: PowerOnSetting): Result<Unit>

    /** Edits the hub's own device attributes (its name, location, consent flags ...). */
    suspend fun editDeviceOnHub(dtos: Array<StateAttributesDTO>)
}
