/*
 * Backs the scene device-selection screen by passing every selection action to an inner selection
 * view model created in scene mode, which holds all the state. On creation it starts a scene
 * loader and feeds each room list from the room source into that selection model. refreshDevices
 * takes the devices selected at call time, turns them into typed device models and writes them to
 * the sensor setup provider's device store. It then calls the caller's callback right away for
 * ordinary scenes, or for sensor scenes only after the scene setup loads. A private helper finds a
 * typed capability on a device, preferring its device set's capabilities.
 */
package app.scenes4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.RoomItemsSource
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.ModeOption
import app.device.model.Outlet
import app.device.model.ReceiveTypeAudio
import app.device.model.Speaker
import app.devices.selection2.DeviceSelectionActions
import app.devices.selection2.DeviceSelectionViewModel as SelectionViewModel
import app.devices5.DeviceModelMapper
import app.ui2.toProductIcon
import app.ui2.DeviceGroupsComposables.toProductPicture
import app.roomdevices.RoomWithDevices
import app.scenes.cache.ScenesCache
import app.scenes.data.ScenesRepository
import app.scenes.providers.RoomDevicesProvider
import app.scenes.providers.SceneMapperProvider
import app.scenes.providers.SensorSetupActionProvider
import app.version.AppVersionRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.BlindFamily
import com.selravik.system2.domain.model.device.PlaybackState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.BlindLevel
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.ChildLock
import com.selravik.system2.legacy_core.model.capabilities.FanMode
import com.selravik.system2.legacy_core.model.capabilities.MotorState
import com.selravik.system2.legacy_core.model.capabilities.OnOff
import com.selravik.system2.legacy_core.model.capabilities.StatusLight
import com.selravik.system2.legacy_core.model.capabilities.Volume
import kotlinx.coroutines.launch

/**
 * roomItemsSource is a plain constructor parameter rather than a property, so only the init block
 * can use it.
 */
class DeviceSelectionViewModel constructor(
    val repository: ScenesRepository,
    val scenesCache: ScenesCache,
    val appVersionRepository: AppVersionRepository,
    roomItemsSource: RoomItemsSource,
    val deviceMapper: DeviceModelMapper,
    val roomDevicesProvider: RoomDevicesProvider,
    val sensorSetupActionProvider: SensorSetupActionProvider,
    val sceneMapperProvider: SceneMapperProvider,
    val eventBus: app.device.dispatch.DeviceListBuilder,
) : ViewModel(), DeviceSelectionActions {

    /**
     * Built here, not injected, so each instance of this view model owns a separate selection;
     * isSceneMode is always true for it.
     */
    val selectionViewModel = SelectionViewModel(isSceneMode = true)

    /**
     * This override and the ones below only forward to selectionViewModel; this class keeps no
     * selection state of its own.
     */
    override fun setBlindLevel(ind: Int) {
        selectionViewModel.setBlindLevel(ind)
    }

    override fun toggleRoomExpanded(room: RoomDTO) {
        selectionViewModel.toggleRoomExpanded(room)
    }

    override fun toggleGroupExpanded(groupId: String) {
        selectionViewModel.toggleGroupExpanded(groupId)
    }

    override fun setDeviceSelected(deviceId: String, selected: Boolean) {
        selectionViewModel.setDeviceSelected(deviceId, selected)
    }

    /**
     * Reads a snapshot of the selection when called, so later selection changes do not affect this
     * run; onDone is called later from a coroutine, and never if a sensor scene's setup fails to
     * load.
     */
    fun refreshDevices(onDone: () -> Unit) {
        val selectedDeviceIds = selectionViewModel.state.value.selectedDevices
        val allDevices = selectionViewModel.state.value.deviceItems
        
        // Items without a device of their own add nothing here; their member devices come from
        // rows on the next line.
        val flatDevices = allDevices.mapNotNull { it.device }
        val groupChildDevices = allDevices.flatMap { it.rows }.map { it.device }
        
        // Group members first, then the items' own devices; keep those whose id is selected
        val allSelectedDevices = (groupChildDevices + flatDevices).filter { it?.id in selectedDeviceIds }
        
        // The conversion and the store write run in viewModelScope, so they are cancelled along
        // with onDone if the view model is cleared first.
        viewModelScope.launch {
            // With nothing selected the device list is only updated for sensor scenes
            val deviceDTOs = if (allSelectedDevices.isEmpty() && !selectionViewModel.state.value.isSensorScene) {
                    // Null means the store is left as it is rather than emptied.
                    null
                } else {
                // Null entries and device types with no branch below map to null and are dropped
                // by filterNotNull.
                val list = allSelectedDevices.map { device ->
                    if (device == null) null else when (device.deviceType) {
                        // Outlets are built here directly, and so are blinds, air purifiers and
                        // speakers; every branch falls back to ProductIcon.LedBulb when the icon
                        // token gives no product icon, and an outlet with no OnOff capability
                        // counts as off.
                        DeviceTypeDTO.OUTLET -> Outlet(
                            device.id,
                            device.displayName,
                            device.room?.let { deviceMapper.roomMapper.map(it) },
                            true,
                            false,
                            false,
                            device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
                            device.iconToken.toProductPicture(),
                            ReceiveTypeAudio,
                            device.findCapability<OnOff>()?.isOn ?: false,
                        )

                        // Only lights are converted by deviceMapper.map.
                        DeviceTypeDTO.LIGHT -> deviceMapper.map(device)

                        DeviceTypeDTO.BLINDS -> {
                            // Each level falls back to 0 when the device has no BlindLevel
                            // capability; each lookup goes through findCapability separately.
                            val blind_level = device.findCapability<BlindLevel>()?.blindCurrentLevel ?: 0
                            val blind_targetLevel = device.findCapability<BlindLevel>()?.blindTargetLevel ?: 0

                            // Product codes must match exactly, so for example "E2022" maps to a
                            // family but "E2022-140" falls through to Unknown.
                            val productCode = when (device.attributes.productCode) {
                                    "E1757-140" -> BlindFamily.Fyrtur
                                    "E1752-140" -> BlindFamily.Kadrilj
                                    "E2022" -> BlindFamily.Tredansen
                                    "E2021" -> BlindFamily.Praktlysning
                                    else -> BlindFamily.Unknown
                                }

                            Blind(
                                device.id,
                                device.displayName,
                                device.room?.let { deviceMapper.roomMapper.map(it) },
                                true,
                                false,
                                false,
                                device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
                                device.iconToken.toProductPicture(),
                                100,
                                ModeOption.VARIANT_B,
                                productCode,
                                blind_level,
                                blind_targetLevel
                            )
                        }


                        DeviceTypeDTO.AIR_PURIFIER -> {
                            val childLock = device.findCapability<ChildLock>()?.childLock ?: false

                            val statusLightOn = device.findCapability<StatusLight>()?.statusLight ?: false

                            // A missing motor state becomes 0; it is later integer-divided by 10,
                            // so 45 becomes 4 and anything below 10 becomes 0.
                            val motorState = device.findCapability<MotorState>()?.motorState ?: 0

                            val fanMode = device.findCapability<FanMode>()?.fanMode

                            // A device without a fan mode is treated as OFF.
                            val mode_dto_mapper = (fanMode ?: FanModeDTO.OFF)
                            // This when has no else branch, so it must cover every FanModeDTO
                            // value; any new value needs a branch here.
                            val mode = when (mode_dto_mapper) {
                                FanModeDTO.OFF -> AirPurifierMotorState.Off
                                FanModeDTO.MANUAL -> AirPurifierMotorState.Manual
                                FanModeDTO.AUTO -> AirPurifierMotorState.Auto
                            }

                            AirPurifier(
                                device.id,
                                device.displayName,
                                device.room?.let { deviceMapper.roomMapper.map(it) },
                                true,
                                false,
                                device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
                                device.iconToken.toProductPicture(),
                                mode,
                                (motorState / 10),
                                childLock,
                                statusLightOn,
                                emptySet(),
                            )
                        }
                        // A missing Volume capability gives 0, a missing playback-mode object or
                        // shuffle flag gives false, and the state is always Paused whatever the
                        // device reports.
                        DeviceTypeDTO.SPEAKER -> {
                            val volume = device.findCapability<Volume>()?.volume ?: 0

                            val playbackModes = device.attributes.playbackModes
                            val shuffle = playbackModes?.shuffle ?: false

                            Speaker(
                                device.id,
                                device.displayName,
                                device.room?.let { deviceMapper.roomMapper.map(it) },
                                true,
                                false,
                                device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
                                device.iconToken.toProductPicture(),
                                volume,
                                shuffle,
                                PlaybackState.Paused,
                                null,
                                emptyList(),
                                null,
                                null,
                            )
                        }

                        else -> null
                    }
                }
                // For a sensor scene with nothing selected this is an empty list, so the store is
                // emptied.
                list.filterNotNull()
            }

            if (deviceDTOs != null) {
                // The lambda ignores the current value, so the store's contents are replaced
                // outright, not merged.
                sensorSetupActionProvider.deviceStore.update { deviceDTOs }
            }
            // If not in sensor scene, finish immediately
            if (!selectionViewModel.state.value.isSensorScene) {
                onDone()
                return@launch
            }

            // Sensor scenes finish only once the setup loaded successfully
            val result = sceneMapperProvider.loadSetup()

            // On failure onDone is not called, so the caller gets no completion signal.
            if (result.isSuccess) {
                onDone()
            }
        }
    }

    /**
     * The predicate is handed to the selection model unchanged; this class does not keep it.
     */
    fun setSelectionFilter(filter: (DeviceSelectionUiState) -> Boolean) {
        selectionViewModel.applyFilter(filter)
    }

    override fun setGroupSelected(group: DevicesItem, selected: Boolean) {
        selectionViewModel.setGroupSelected(group, selected)
    }

    override fun setRoomSelected(room: RoomWithDevices, selected: Boolean) {
        selectionViewModel.setRoomSelected(room, selected)
    }


    /**
     * Starts two coroutines that run until viewModelScope is cancelled: the scene loader, and a
     * collector passing each room list emitted by roomItemsSource to updateFlow.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ScenesLoaderCoroutine(roomItemsSource, null, this) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModelScope.launch {
            roomItemsSource().collect { rooms ->
                selectionViewModel.updateFlow(rooms)
            }
        }


    }
}

// Looks the capability up in the device set's capabilities when there are any, else in the device's own
private inline fun <reified T : Capability> Device.findCapability(): T? {
    // Capabilities are set up the first time they are needed, when the device has none yet.
    if (deviceCapabilities == null) {
        initCapabilities()
    }
    // The device set's capabilities are used only when both the set and its capability list exist;
    // otherwise the device's own list is used.
    val capabilities = if (deviceSet != null && deviceSetCapabilities != null) {
        deviceSetCapabilities
    } else {
        deviceCapabilities
    }
    // Returns the first capability of type T, or null when the chosen list is null or holds no
    // such capability.
    return capabilities?.firstOrNull { it is T } as T?
}
