package app.devices.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.data.DeviceRepository
import app.mappers.PressTypeMapper
import app.repository.ScenesRepository
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.PressTypeUiState
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class DeviceConfigViewModel(
    private val scenesRepository: ScenesRepository,
    private val deviceRepository: DeviceRepository,
    private val pressTypeMapper: PressTypeMapper,
    private val preferences: CorePreferences,
) : ViewModel() {

    var deviceId: String? = null

    private val items = ArrayList<Any>()

    val devices = MutableLiveData<List<Device>>()

    val uiState = MutableStateFlow(PressTypeUiState())

    /** The remote's press types, as the click-pattern screen reads them. */
    val pressTypeState: StateFlow<PressTypeUiState> get() = uiState

    /** The remote being configured ([deviceId]), under the name the click-pattern screen sets. */
    var selectedDeviceId: String?
        get() = deviceId
        set(value) {
            deviceId = value
        }

    /** Every device of the home, as ActionCollector (kind 9) replaces it. */
    val allDevices = mutableListOf<Device>()

    /** The preferences that keep the remotes left out of the linking notification. */
    @JvmField
    val notificationRepository: CorePreferences = preferences

    init {
        viewModelScope.launch {
            // devices stays null until the repository emits for the first time.
            deviceRepository.devicesFlow.collect { devices.value = it }
        }
    }

    /** Loads the press types of the remote picked by [selectedDeviceId]. */
    fun loadSelectedDevice() = loadPressTypes()

    /** Maps the remote's press types again after the device list changed. */
    fun refreshSelection() = loadPressTypes()

    /**
     * This returns silently, launching nothing, if devices has not loaded yet or no device matches
     * deviceId. Call it after both are available.
     */
    fun loadPressTypes() {
        val list = devices.value ?: return
        val device = list.firstOrNull { it.id == deviceId } ?: return
        viewModelScope.launch {
            // Reads a single snapshot of the scenes, suspending until the first emission; later
            // scene changes do not update uiState.
            val scenes = scenesRepository.scenes.take(1).first()
            val pressTypes = pressTypeMapper.mapPressTypes(scenes, device)
            uiState.emit(PressTypeUiState(pressTypes))
        }
    }

    /**
     * The home's scenes as they change (the scene repository's scene flow); a member extension, so
     * no other file of the package resolves `scenes` to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val app.devices5.SceneRepository.scenes: kotlinx.coroutines.flow.Flow<List<com.selravik.system2.data.model.dto.scene.SceneDTO>>
        get() = sceneFlow as kotlinx.coroutines.flow.Flow<List<com.selravik.system2.data.model.dto.scene.SceneDTO>>
}
