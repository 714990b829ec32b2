package app.devices.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateSender
import app.device.flow.DeviceStateController
import app.device.AppHelper
import app.cache.ExperimentalFeaturesUseCase
import app.devices5.DeleteDeviceFlow
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.devices5.IdentifyDeviceFlow
import app.devices5.RoomOrderManager
import app.observer.ResourceStatusObserver
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DeviceEditViewModel2(
  val devicesRepository: DevicesRepository,
  val roomsRepository: RoomOrderManager,
  val deviceStateController: DeviceStateController,
  val settingsStore: AppHelper,
  val analyticsTracker: ExperimentalFeaturesUseCase,
  val devicesUseCase: DeviceStateSender,
  val roomsUseCase: DeviceStateSender,
  val deviceSetsUseCase: DeviceSettingsUseCase,
) : ViewModel() {

  val devicesLiveData = MutableLiveData<List<Device>>()
  val motionSensorsLiveData = MutableLiveData<List<Device>>()
  val selectedDeviceLiveData = MutableLiveData<Device?>()
  val deviceTypesLiveData = MediatorLiveData<List<DeviceTypeDTO>>()
  val speakersLiveData = MediatorLiveData<List<Device>>()
  val roomsLiveData = MediatorLiveData<List<RoomDTO>>()
  val devicesInSetLiveData = MediatorLiveData<List<Device>>()
  val editedDeviceLiveData = MutableLiveData<String?>()
  /** The devices other than hubs, and the controllers among them (DeviceListCollector kind 1). */
  val nonHubDevicesLiveData = MutableLiveData<List<Device>>()
  val controllersLiveData = MutableLiveData<List<Device>>()

  var pendingDeviceId: String? = null

  /** The selected device under the name the edit screen's click listeners read. */
  val device: LiveData<Device?> get() = selectedDeviceLiveData

  /** The experimental-features use case (constructor's analyticsTracker) under the name the circadian flag loader reads. */
  val experimentalFeatures: ExperimentalFeaturesUseCase get() = analyticsTracker

  val _controllerCount = mutableIntStateOf(0)
  val _motionSensorCount = mutableIntStateOf(0)

  /**
   * The counts under the names the edit screen's count indicators (DeviceEditComposable) read:
   * countState beside the motion sensors row, alternateCountState beside the remotes row.
   */
  @JvmField val countState: MutableIntState = _motionSensorCount
  @JvmField val alternateCountState: MutableIntState = _controllerCount

  var isSaving = false

  init {
    // Runs in viewModelScope, so the holder's work is cancelled when the view model is cleared.
    viewModelScope.launch {
      (EditScreenLaunchEffect(this@DeviceEditViewModel2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
  }

  /**
   * Breaks up the device set: RoomDevicesLoader deletes it on the hub and hands each status to
   * [observer] (the break-up dialog's button and activity). Cancelled if the view model is cleared.
   */
  fun breakupDeviceSet(deviceSetId: String, observer: ResourceStatusObserver) {
    viewModelScope.launch { RoomDevicesLoader(this@DeviceEditViewModel2, deviceSetId, observer).invoke(this) }
  }

  fun getControllerCandidates(device: Device): ArrayList<Device> {
    // Families not listed map to null, so the filter below compares each device type against null.
    val deviceType = when (device.type) {
      DeviceTypeFamilyDTO.LIGHT,
      DeviceTypeFamilyDTO.OUTLET,
      -> DeviceTypeDTO.LIGHT_CONTROLLER

      DeviceTypeFamilyDTO.BLINDS -> DeviceTypeDTO.BLINDS_CONTROLLER
      DeviceTypeFamilyDTO.SPEAKER -> DeviceTypeDTO.SOUND_CONTROLLER
      else -> null
    }

    val devicesList = devicesLiveData.value
    // Before the device list is first set, no candidates are offered.
    val candidates: ArrayList<Device> = if (devicesList != null) {
      val filtered = devicesList.filter { it.deviceType == deviceType }
      ArrayList(filtered)
    } else {
      ArrayList()
    }

    var result: ArrayList<Device> = candidates
    // Sound controllers already linked to another speaker are not offered again.
    if (deviceType == DeviceTypeDTO.SOUND_CONTROLLER) {
      val speakers = speakersLiveData.value
      var usedControllersList: List<String>? = null
      if (speakers != null) {
        // The speaker being edited is excluded, so its own linked controllers stay selectable.
        val otherSpeakers = speakers.filter { it.id != device.id && it.type == DeviceTypeFamilyDTO.SPEAKER }
        val usedIds = ArrayList<String>()
        for (speaker in otherSpeakers) {
          usedIds.addAll(speaker.remoteLinks)
        }
        usedControllersList = usedIds.distinct()
      }
      // When the speakers list is not yet set, nothing is excluded.
      val nonReserved = candidates.filter { controller ->
        val usedList = usedControllersList ?: emptyList()
        !usedList.contains(controller.id)
      }
      result = ArrayList(nonReserved)
    }
    return result
  }

  fun getMotionSensorCandidates(device: Device): List<Device> {
    val deviceType = when (device.type) {
      DeviceTypeFamilyDTO.LIGHT,
      DeviceTypeFamilyDTO.OUTLET,
      -> DeviceTypeDTO.MOTION_SENSOR

      else -> null
    }

    val sensors = motionSensorsLiveData.value
    val candidates: List<Device> = if (sensors != null) {
      sensors.filter { it.deviceType == deviceType }
    } else {
      emptyList()
    }
    return candidates
  }

  /**
   * A null setId matches devices that have no set or whose set id is null.
   */
  fun getDevicesInSet(setId: String?): List<Device> {
    val inSetList = devicesInSetLiveData.value
    val matchingDevices: List<Device> = if (inSetList != null) {
      inSetList.filter { it.deviceSet?.id == setId }
    } else {
      emptyList()
    }
    return matchingDevices
  }

  fun updateLinkCounts() {
    // Does nothing until a device is selected; the counts keep their previous values.
    val device = selectedDeviceLiveData.value ?: return

    val controllerCandidates = getControllerCandidates(device)
    // Only links to current candidates are counted, so links to devices missing from the lists are
    // ignored.
    val linkedControllers = controllerCandidates.filter { candidateDevice ->
      device.remoteLinks.contains(candidateDevice.id)
    }
    _controllerCount.value = linkedControllers.size

    val motionSensorCandidates = getMotionSensorCandidates(device)
    val linkedSensors = motionSensorCandidates.filter { candidate ->
      device.remoteLinks.contains(candidate.id)
    }
    _motionSensorCount.value = linkedSensors.size
  }

  /** The progress of the last deletion ([deleteSelected]); UnExecuted while none was asked for. */
  val deleteStatus = MutableLiveData<ResourceStatus<Unit>>(ResourceStatus.UnExecuted())

  /**
   * Deletes the selected device on the hub (for a device in a set, the set's devices and the set).
   * Once it is gone from the home, the edit screen closes with its selected device.
   */
  fun deleteSelected() {
    val device = selectedDeviceLiveData.value ?: return
    if (deleteStatus.value is ResourceStatus.Loading) return
    val repository = devicesRepository as DeviceRepository
    viewModelScope.launch {
      flow<ResourceStatus<Unit>> { DeleteDeviceFlow(repository, device.id)(this) }.collect { deleteStatus.value = it }
    }
  }

  /**
   * Asks the hub to make [device] show itself (identify; each device of its set in turn), as
   * DeviceRemoteLinksSync does, reporting each status to [observer] (the edit screen's status bar).
   */
  fun syncDeviceRemoteLinks(device: Device, observer: Observer<Any?>) {
    val identify = IdentifyDeviceFlow(devicesRepository as DeviceRepository, device.id)
    viewModelScope.launch {
      flow<ResourceStatus<Unit>> { with(identify) { this@flow.invoke() } }.collect { observer.onChanged(it) }
    }
  }

  /** Forgets the last deletion's result, as the delete dialog closes. */
  fun resetState() {
    deleteStatus.value = ResourceStatus.UnExecuted()
  }
}
