/*
 * Wraps DevicesRepository calls for device settings: storing coordinates on the hub, setting a
 * room's power-on setting and building a CreateDeviceSetFlow. The coordinates are turned into
 * state attributes by StateAttributesHelper, and the outcome is reported only through the two
 * callbacks. The created flow shares this object's repository.
 */
package app.device.flow

import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class DeviceSettingsUseCase(internal val repository: DevicesRepository) {

    suspend fun storeCoordinates(
        data: CoordinatesDTO,
        onFailure: () -> Unit,
        onSuccess: (CoordinatesDTO) -> Unit,
    ) {
        // runCatching also catches cancellation, which is rethrown to the caller; every other
        // failure reaches onFailure.
        runCatching {
            repository.editDeviceOnHub(
                dtos = StateAttributesHelper.coordinates(data),
            )
        }.onSuccess {
            // The callback gets the DTO that was passed in, not anything returned by
            // editDeviceOnHub.
            onSuccess(data)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // The failure is logged before onFailure runs, and onFailure is given no details about
            // the error.
            Timber.e(throwable, "Failed to store coordinates on hub")
            onFailure()
        }
    }

    @JvmName("fetchPowerOnSetting")
    suspend fun fetchPowerOnSetting(roomId: String, setting: PowerOnSetting) =
        repository.setPowerOnSettingForRoom(roomId, setting)

    /**
     * Each call builds a new flow; null devices or roomId are passed through unchanged.
     */
    fun createDeviceSetFlow(
        existingDto: DeviceSetDTO,
        selectedDevices: List<Device>?,
        roomId: String?,
        remoteLinks: List<String>,
    ) = app.devices5.CreateDeviceSetFlow(
        repository = repository,
        deviceSet = existingDto,
        devices = selectedDevices,
        roomId = roomId,
        remoteLinks = remoteLinks,
    )
}
