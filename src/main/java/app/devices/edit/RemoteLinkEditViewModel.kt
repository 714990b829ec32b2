/*
 * Backs a screen that links the selected device to controller remotes or motion sensors. Three
 * coroutines started in init feed it: the repository's device list refreshes the candidate pools
 * and the selected device's copy, the selected-device stream switches which device is edited, and
 * the view model's own state flow rebuilds the choices and the button state after each
 * publication. remoteLinkChanges keeps, per candidate, the synced and the shown link state, and
 * the button turns active when a shown state differs from the device's real remoteLinks. Every
 * change replaces currentUiState with a copy and then assigns it to mutableUiState.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE") // PlaylistReassigner (data) is internal to the module; the view model is only built inside it (the graph).
package app.devices.edit

import app.flow2.PlaylistReassigner
import app.device.flow.DeviceStateController
import app.device.flow.RepositoryAccessor
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConnectedDevice
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.DeviceEditRemoteLinkUIState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RemoteLinkEditViewModel(
    private val repositoryHolder: RepositoryHolder,
    private val deviceStateSender: DeviceStateSender,
    private val deviceSettingsUseCase: DeviceSettingsUseCase,
    private val repositoryAccessor: RepositoryAccessor,
    private val deviceStateController: DeviceStateController,
    private val featureFlags: TaggedHolder,
    private val dorviTecLinkUseCase: PlaylistReassigner,
) : ViewModel() {
    /**
     * Working copy of the state. Updates replace it with a copy and then publish it, so after each
     * update it equals mutableUiState.value.
     */
    @JvmField
    var currentUiState = DeviceEditRemoteLinkUIState()
    @JvmField
    val mutableUiState = MutableStateFlow(currentUiState)
    val uiStateFlow: StateFlow<DeviceEditRemoteLinkUIState> = mutableUiState

    val eventLiveData = MutableLiveData<DeviceConfigurationEvent?>()
    /**
     * Set from the selected device's family. SENSOR makes updateButtonActive check sensor
     * candidates instead of remote candidates.
     */
    var selectedDeviceFamily: DeviceTypeFamilyDTO? = null
    // Per candidate id: (link state last synced, link state shown in the UI)
    val remoteLinkChanges = LinkedHashMap<String, Pair<Boolean, Boolean>>()
    /**
     * Per candidate id, read as the row's expanded flag. updateLinkState seeds new ids with false.
     */
    val sensorLinkStates = LinkedHashMap<String, Boolean>()

    /**
     * Maps the device family to a controller type: LIGHT or OUTLET gives LIGHT_CONTROLLER, BLINDS
     * gives BLINDS_CONTROLLER, SPEAKER gives SOUND_CONTROLLER. Any other family gives a null type,
     * which matches only controllers whose deviceType is null.
     */
    fun getRemoteCandidates(device: Device): ArrayList<Device> {
        val candidateType: DeviceTypeDTO? = when(device.type) {
            DeviceTypeFamilyDTO.LIGHT,
            DeviceTypeFamilyDTO.OUTLET -> DeviceTypeDTO.LIGHT_CONTROLLER

            DeviceTypeFamilyDTO.BLINDS -> DeviceTypeDTO.BLINDS_CONTROLLER
            DeviceTypeFamilyDTO.SPEAKER -> DeviceTypeDTO.SOUND_CONTROLLER
            else -> null
        }
        // Before the first repository emission candidateDevices is null, and the result is an
        // empty list.
        val candidates = ArrayList(candidateDevices.orEmpty().filter { it.deviceType == candidateType })
        if (candidateType == DeviceTypeDTO.SOUND_CONTROLLER) {
            // Sound controllers already linked to another device are not offered
            val linkedSoundControllers = otherDevices
                ?.filter { it.id != device.id }
                ?.flatMap { it.remoteLinks }
                ?.distinct()
                ?: emptyList()
            // Example: when editing speaker B while speaker A links S1, candidates S1 and S2
            // reduce to S2. S2 stays available even if B itself links it, because B's own links
            // are excluded.
            val filtered = candidates.filterNot { it.id in linkedSoundControllers }
            return ArrayList(filtered)
        }
        return candidates
    }

    fun getSensorCandidates(device: Device): List<Device> {
        val candidateType: DeviceTypeDTO? = when(device.type) {
            DeviceTypeFamilyDTO.LIGHT,
            DeviceTypeFamilyDTO.OUTLET -> DeviceTypeDTO.MOTION_SENSOR
            else -> null
        }

        return sensorDevices?.filter { it.deviceType == candidateType } ?: emptyList()
    }

    /**
     * A candidate counts as changed when its shown state differs from device.remoteLinks. A
     * candidate with no entry also counts, because null never equals a Boolean. Example: R is not
     * linked, but the UI shows it selected, so the button becomes active.
     */
    fun updateButtonActive() {
        val device = currentUiState.selectedDevice ?: return
        val candidates = if (selectedDeviceFamily == DeviceTypeFamilyDTO.SENSOR) getSensorCandidates(device) else getRemoteCandidates(device)
        val isActive = candidates.any {
            val isValid = remoteLinkChanges[it.id]?.second == device.remoteLinks.contains(it.id)
            !isValid
        }

        // Publishing only on a real change matters, because the uiStateFlow collector in init
        // calls this again for every new state.
        if(currentUiState.isButtonActive != isActive) {
            currentUiState = currentUiState.copy(isButtonActive = isActive)
            mutableUiState.value = currentUiState
        }
    }

    fun updateSelectableRemotes() {
        val selectedDevice = currentUiState.selectedDevice ?: return
        val candidates = getRemoteCandidates(selectedDevice)

        val remoteOrSensors= mutableListOf<RemoteOrSensor>()
        for (candidate in candidates) {
            updateLinkState(candidate, selectedDevice)
            remoteOrSensors.add(candidate.buildRemoteOrSensor(selectedDevice))
        }

        // Compared with !=, so a list equal to the current one is not published again.
        if(currentUiState.selectableRemotes != remoteOrSensors) {
            currentUiState = currentUiState.copy(selectableRemotes = remoteOrSensors)
            mutableUiState.value = currentUiState
        }
    }

    fun updateSelectableSensors() {
        val selectedDevice = currentUiState.selectedDevice ?: return
        val sensors = getSensorCandidates(selectedDevice)

        val remoteOrSensors= mutableListOf<RemoteOrSensor>()
        for (sensor in sensors) {
            updateLinkState(sensor, selectedDevice)
            remoteOrSensors.add(sensor.buildRemoteOrSensor(selectedDevice))
        }

        if(currentUiState.selectableSensors != remoteOrSensors) {
            currentUiState = currentUiState.copy(selectableSensors = remoteOrSensors)
            mutableUiState.value = currentUiState
        }
    }

    /**
     * Resets both halves of the pair to the real link state when the id is new or the real state
     * moved away from the last synced one. Example: synced false and shown true, then the
     * repository reports true, so the pair becomes (true, true). If the repository still reports
     * false, (false, true) stays and the UI toggle survives.
     */
    private fun updateLinkState(candidate: Device, selectedDevice: Device) {
        val candidateId = candidate.id
        val hasEntry = remoteLinkChanges.containsKey(candidateId)
        val initialState = remoteLinkChanges[candidateId]?.first == true
        val currentState = selectedDevice.remoteLinks.contains(candidateId)
        val valueChanged = !hasEntry || (hasEntry && initialState != currentState)

        if (valueChanged) {
            remoteLinkChanges[candidateId] = Pair(currentState, currentState)
        }

        // The expanded flag is seeded once and never reset here.
        if (!sensorLinkStates.containsKey(candidateId)) {
            sensorLinkStates[candidateId] = false
        }
    }

    var allDevices: ArrayList<Device>? = null
    /**
     * Set by the selected-device collector. The device-list collector uses it to pick out the
     * edited device.
     */
    var lastSelectedDeviceId: String? = null
    private var otherDevices: List<Device>? = null
    private var candidateDevices: List<Device>? = null
    var sensorDevices: List<Device>? = null

    /**
     * Only runs for speakers. Example: remoteLinks [R1, R2] with R2 removed leaves only R1 to
     * check.
     */
    suspend fun syncDorviTecShortcuts(removedDevices: ArrayList<Device>) {
        val selectedDevice = currentUiState.selectedDevice
        if (selectedDevice == null || selectedDevice.deviceType != DeviceTypeDTO.SPEAKER) {
            return
        }

        for (id in selectedDevice.remoteLinks subtract removedDevices.map(Device::id).toSet()) {
            // A remote is skipped unless it is in allDevices as a DorviTec 2, has siblings, and
            // yields both shortcut buttons. Only then is reassignPlaylist called with the two
            // button ids.
            val remote = allDevices?.firstOrNull { it.id == id && it.isDorviTec2() } ?: continue

            if (remote.siblingDevices.isNullOrEmpty()) {
                continue
            }

            val shortcut1 = DeviceUtils.getDorviTec2ShortcutButton1(remote) ?: continue
            val shortcut2 = DeviceUtils.getDorviTec2ShortcutButton2(remote) ?: continue
            dorviTecLinkUseCase.reassignPlaylist(null, shortcut1.id, null, shortcut2.id, null)
        }
    }

    init {
        // Publishes the initial state once the scope starts.
        viewModelScope.launch {
            mutableUiState.value = currentUiState
        }

        viewModelScope.launch {
            // A fresh copy of the edited device replaces selectedDevice without being published
            // directly. It reaches mutableUiState only when one of the three updates below
            // publishes.
            repositoryHolder.devicesState.collect { devices ->
                allDevices = ArrayList(devices)
                // Excluding the edited device here is what the sound-controller filter in
                // getRemoteCandidates relies on.
                otherDevices = devices.filter { it.id != lastSelectedDeviceId }
                devices.firstOrNull { it.id == lastSelectedDeviceId }?.let { updatedDevice ->
                    currentUiState = currentUiState.copy(selectedDevice = updatedDevice)
                }
                candidateDevices = devices.filter { it.type == DeviceTypeFamilyDTO.CONTROLLER }
                sensorDevices = devices.filter { it.type == DeviceTypeFamilyDTO.SENSOR }
                updateSelectableRemotes()
                updateSelectableSensors()
                updateButtonActive()
            }
        }

        viewModelScope.launch {
            // Null devices are ignored. An equal state changes nothing, so lastSelectedDeviceId
            // and selectedDeviceFamily are set only when the device actually changes.
            deviceStateController.selectedDeviceState.collect { device ->
                if(device != null) {
                    val uiState = currentUiState.copy(selectedDevice = device)

                    if (uiState != currentUiState) {
                        currentUiState = uiState
                        lastSelectedDeviceId = device.id
                        selectedDeviceFamily = device.type
                        mutableUiState.value = currentUiState
                        updateSelectableRemotes()
                        updateSelectableSensors()
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each publication triggers these rebuilds. They publish only on a difference, so the
            // cycle stops once rows and button stay the same.
            uiStateFlow.collect {
                updateSelectableRemotes()
                updateSelectableSensors()
                updateButtonActive()
            }
        }
    }

    /** The home's devices, as DeviceFlowCollector follows them (its repository's combined state). */
    val devicesUseCase: RepositoryHolder get() = repositoryHolder

    /** The edited device as it changes, as CollectDeviceJob follows it. */
    val shortcutsUseCase: DeviceStateController get() = deviceStateController

    /**
     * Follows the device the screen edits: each update of it goes to DeviceStateObserver kind 2
     * (title and selected device, or the close event once the device is gone). Runs in
     * viewModelScope until the view model is cleared.
     */
    fun collectDevice(deviceId: String) {
        // Each call launches another collecting coroutine. Calling twice follows the device twice.
        viewModelScope.launch { CollectDeviceJob(this@RemoteLinkEditViewModel, deviceId).execute() }
    }

    /**
     * Builds one row for this candidate. Its connected devices are all devices whose remoteLinks
     * include it, with the edited device flagged. Selected comes from the shown link state and
     * expanded from sensorLinkStates.
     */
    private fun Device.buildRemoteOrSensor(device: Device): RemoteOrSensor {
        val connectedDevices = ArrayList<ConnectedDevice>()
        val devices = allDevices?.filter { this.id in it.remoteLinks } ?: emptyList()

        for (d in devices) {
            val icon = DeviceIconMapper.iconForDevice(d)
            // A device in a set shows the set's name. Otherwise it shows its custom name or model,
            // or an empty string if neither exists.
            val deviceName = if (d.deviceSet == null) DeviceUtils.getCustomNameOrModelForDevice(d) ?: "" else d.deviceSet?.name ?: ""
            val reachable = d.isReachable
            val isCurrentDevice = d.id == device.id
            val selectableRemote = ConnectedDevice(icon, deviceName, reachable, isCurrentDevice)
            connectedDevices.add(selectableRemote)
        }

        return RemoteOrSensor(
            id = this.id,
            iconResId = DeviceIconMapper.iconForDevice(this),
            name = DeviceUtils.getCustomNameOrModelForDevice(this) ?: "",
            selected = remoteLinkChanges[this.id]?.second == true,
            expanded = sensorLinkStates[this.id] == true,
            isReachable = this.isReachable,
            connectedDevices = connectedDevices
        )
    }
}
