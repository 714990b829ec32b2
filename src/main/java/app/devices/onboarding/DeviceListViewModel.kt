/*
 * Keeps onboarding state for a device list: rooms from the device store sorted by the saved room
 * order, a status value, and the currently chosen devices. At construction it reads preferences
 * and the store from dataSource, publishes the sorted rooms, and starts a ScanForProductsCollector
 * coroutine. hasSingleControl reads currentDevices, which callers must set first, and relies on
 * getDevicesOfType or hasShortcuts to learn whether the lone controller or sensor has anything to
 * act on.
 */
package app.devices.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.DeviceListSource
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.data.model.dto.room.RoomDTO
import app.continuations.SceneClickTriggerHandler
import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import devices.DeviceStore
import kotlinx.coroutines.launch
import app.roomdevices.RoomOrderComparator
import scene.UserScene

class DeviceListViewModel(
    val dataSource: DeviceListSource,
    val deviceRepository: RepositoryHolder,
    val homeState: SceneClickTriggerHandler,
) : ViewModel() {
    val mutableDevices: MutableLiveData<List<RoomDTO>>
    val devices: MutableLiveData<List<RoomDTO>>
    val mutableStatus: MutableLiveData<Any>
    val status: MutableLiveData<Any>
    var currentDevices: List<Device>? = null

    val sortedDevices: List<RoomDTO>
    init {
        val cfg2 = dataSource.preferences as CorePreferences
        val store = dataSource.deviceStore as DeviceStore
        val roomOrderComp = RoomOrderComparator(cfg2.getRoomOrder())
        mutableDevices = MutableLiveData(
            store.devices.sortedWith(roomOrderComp)
        )
        // devices and mutableDevices are the same object, as are status and mutableStatus, so a
        // value set through one is seen through the other.
        devices = mutableDevices
        mutableStatus = MutableLiveData()
        status = mutableStatus
        // Sort again if the live data holds no value yet
        sortedDevices = devices.value ?:
            store.devices.sortedWith(RoomOrderComparator(cfg2.getRoomOrder()))

        // The coroutine is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch(block = ScanForProductsCollector(this))
    }

    /**
     * Maps a controller or sensor type to the device families it can drive, using only non-hidden
     * pending devices from the repository; light controllers and motion sensors both target lights
     * and outlets, and other types get an empty list.
     */
    fun getDevicesOfType(remoteOrSensorType: DeviceTypeDTO): List<Device> {
        return when(remoteOrSensorType) {
            DeviceTypeDTO.BLINDS_CONTROLLER -> (deviceRepository.repository as DeviceRepository).pendingDevices
                .filterNot { it.isHidden }
                .filter { device -> device.type in setOf(DeviceTypeFamilyDTO.BLINDS) }

            DeviceTypeDTO.LIGHT_CONTROLLER,
            DeviceTypeDTO.MOTION_SENSOR ->  (deviceRepository.repository as DeviceRepository).pendingDevices
                .filterNot { it.isHidden }
                .filter { device -> device.type in setOf(
                    DeviceTypeFamilyDTO.LIGHT, DeviceTypeFamilyDTO.OUTLET
                ) }


            DeviceTypeDTO.SOUND_CONTROLLER -> (deviceRepository.repository as DeviceRepository).pendingDevices
                .filterNot { it.isHidden }
                .filter { device -> device.type in setOf(DeviceTypeFamilyDTO.SPEAKER) }


            else -> emptyList<Device>()
        }
    }

    /**
     * Only UserScene entries count as shortcuts.
     */
    fun hasShortcuts(): Boolean = homeState.scenesRepository.sceneStore.allShortcuts.value.filterIsInstance<UserScene>().isNotEmpty()

    fun hasSingleControl(): Boolean {
        (currentDevices ?: return false).apply {
            // Null currentDevices gives false. Hidden devices are skipped when counting, but the
            // old-firmware check covers every device, hidden ones too. For [hidden light, visible
            // light controller] the count is 1, so the result is whether any visible pending light
            // or outlet exists.
            return if (count { ! it.isHidden } == 1) {
                firstOrNull { ! it.isHidden }.let { control ->
                    if (control != null
                        && control.type in setOf(DeviceTypeFamilyDTO.CONTROLLER, DeviceTypeFamilyDTO.SENSOR)
                        && none { it.isDorviTec2WithOldFirmware() }
                    ) {
                        return when(val type = control.deviceType) {
                            DeviceTypeDTO.LIGHT_CONTROLLER,
                            DeviceTypeDTO.BLINDS_CONTROLLER,
                            DeviceTypeDTO.MOTION_SENSOR,
                            DeviceTypeDTO.SOUND_CONTROLLER -> getDevicesOfType(type).isNotEmpty()
                            DeviceTypeDTO.SHORTCUT_CONTROLLER -> hasShortcuts()
                            // An open/close sensor needs no target lookup.
                            DeviceTypeDTO.OPEN_CLOSE_SENSOR -> true
                            else -> false
                        }
                    } else false
                }
            } else false
        }
    }
}
