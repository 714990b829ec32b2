/*
 * Holds the home dashboard's collaborators and shared mutable state, and starts two coroutines
 * once it is built. Helper classes in this package take the view model as an argument and read its
 * public properties: RoomDevicesCommand and SpeakerAudioGroupJob filter devices, SceneActivator
 * reads uiState and sceneRepository, and each of them reaches its senders through properties such
 * as deviceService or audioGroupCommands. The state these helpers share is devices, rooms,
 * refreshing, lastRefreshTime, cachedDevices and uiState. The init block assigns every property
 * before it launches DashboardLoader and DashboardObserver, so neither coroutine can see an
 * unassigned field.
 */
package app.dashboard2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.SceneTrigger
import app.common.ComponentHolder
import app.device.flow.DeviceActionUseCase
import app.device.flow.DeviceCommandUseCase
import app.device.flow.DeviceEventUseCase
import app.device.flow.DeviceListUseCase
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryAccessor
import app.device.usecase.DeviceGroupUseCase
import app.device.flow.DeviceSettingsUseCase
import app.events.DelegatingAdapterChannel
import app.device.flow.HomeStateSource
import app.device.flow.RoomItemsSource
import app.rooms.RoomOrderSource
import app.core2.SceneRepository
import app.settings.SettingsReader
import app.settings.SettingsStore
import app.settings.SettingsWriter
import app.device.flow.RepositoryHolder
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DashboardViewModel(
    sceneCommands: DeviceCommandUseCase,
    deviceListUseCase: DeviceListUseCase,
    playbackCommands: DeviceCommandUseCase,
    lightCommands: DeviceStateSender,
    audioGroupCommands: RepositoryAccessor,
    deviceService: DeviceSettingsUseCase,
    componentHolder: ComponentHolder,
    sceneRepository: SceneRepository,
    groupCommands: SceneTrigger,
    settingsStore: SettingsStore,
    preferencesStore: SettingsStore,
    undoTrigger: SceneTrigger,
    roomItemsSource: RoomItemsSource,
    volumeCommands: DeviceStateSender,
    deviceGroupUseCase: DeviceGroupUseCase,
    homeStateSource: HomeStateSource,
    deviceActionUseCase: DeviceActionUseCase,
    settingsReader: SettingsReader,
    roomOrderSource: RoomOrderSource,
    settingsWriter: SettingsWriter,
    deviceEventUseCase: DeviceEventUseCase,
    groupStateCommands: RepositoryAccessor,
    presetCommands: DeviceCommandUseCase,
    repositoryHolder: RepositoryHolder,
    adapterChannel: DelegatingAdapterChannel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as null, meaning no refresh time has been recorded yet.
     */
    var lastRefreshTime: Long? = null
    /**
     * Starts false.
     */
    var refreshing: Boolean = false

    /**
     * Each property mirrors the constructor parameter of the same name. Several share a type
     * (three DeviceCommandUseCase, two DeviceStateSender, two RepositoryAccessor, two
     * SceneTrigger, two SettingsStore), so any change must pick the right one by name, because the
     * compiler will not catch a swap.
     */
    val sceneCommands: DeviceCommandUseCase
    val deviceListUseCase: DeviceListUseCase
    val playbackCommands: DeviceCommandUseCase
    val lightCommands: DeviceStateSender
    val audioGroupCommands: RepositoryAccessor
    val deviceService: DeviceSettingsUseCase
    val componentHolder: ComponentHolder
    val sceneRepository: SceneRepository
    val groupCommands: SceneTrigger
    val settingsStore: SettingsStore
    val preferencesStore: SettingsStore
    val undoTrigger: SceneTrigger
    val roomItemsSource: RoomItemsSource
    val volumeCommands: DeviceStateSender
    val deviceGroupUseCase: DeviceGroupUseCase
    val homeStateSource: HomeStateSource
    val deviceActionUseCase: DeviceActionUseCase
    val settingsReader: SettingsReader
    val roomOrderSource: RoomOrderSource
    val settingsWriter: SettingsWriter
    val deviceEventUseCase: DeviceEventUseCase
    val groupStateCommands: RepositoryAccessor
    val presetCommands: DeviceCommandUseCase
    val repositoryHolder: RepositoryHolder
    val adapterChannel: DelegatingAdapterChannel
    val savedState: SavedStateHandle

    /**
     * The full device list that helpers filter by type and room at the moment they run; it is
     * replaced as a whole because the property is a var.
     */
    var devices: List<Device>
    var rooms: List<Device>

    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    val cachedDevices: LinkedHashMap<String, Any>
    /**
     * A channel of its own, built in init, and separate from the injected adapterChannel.
     */
    val eventChannel: DelegatingAdapterChannel

    val uiState: MutableStateFlow<HomeUiState>
    val uiStateFlow: MutableStateFlow<HomeUiState>

    init {
        this.sceneCommands = sceneCommands
        this.deviceListUseCase = deviceListUseCase
        this.playbackCommands = playbackCommands
        this.lightCommands = lightCommands
        this.audioGroupCommands = audioGroupCommands
        this.deviceService = deviceService
        this.componentHolder = componentHolder
        this.sceneRepository = sceneRepository
        this.groupCommands = groupCommands
        this.settingsStore = settingsStore
        this.preferencesStore = preferencesStore
        this.undoTrigger = undoTrigger
        this.roomItemsSource = roomItemsSource
        this.volumeCommands = volumeCommands
        this.deviceGroupUseCase = deviceGroupUseCase
        this.homeStateSource = homeStateSource
        this.deviceActionUseCase = deviceActionUseCase
        this.settingsReader = settingsReader
        this.roomOrderSource = roomOrderSource
        this.settingsWriter = settingsWriter
        this.deviceEventUseCase = deviceEventUseCase
        this.groupStateCommands = groupStateCommands
        this.presetCommands = presetCommands
        this.repositoryHolder = repositoryHolder
        this.adapterChannel = adapterChannel
        this.savedState = savedStateHandle
        // Both lists start empty; rooms begins as the same empty instance, but reassigning either
        // var later leaves the other unchanged.
        this.devices = emptyList()
        this.rooms = this.devices
        this.cachedDevices = LinkedHashMap()
        // Built with the argument 1 and not shared with the adapterChannel parameter.
        this.eventChannel = DelegatingAdapterChannel(1)
        this.uiState = MutableStateFlow(HomeUiState())
        // uiStateFlow is the same MutableStateFlow as uiState, so a value set through either is
        // seen through both.
        this.uiStateFlow = uiState
        // viewModelScope cancels both jobs when the view model is cleared. It dispatches on
        // Main.immediate, so on the main thread the loader runs at once until its first
        // suspension, before the observer is launched.
        viewModelScope.launch {
            DashboardLoader(this@DashboardViewModel)()
        }
        viewModelScope.launch {
            DashboardObserver(this@DashboardViewModel)()
        }
    }

    /** The home screen's state, as the dashboard activity reads it ([uiState]). */
    val homeState: kotlinx.coroutines.flow.StateFlow<HomeUiState> get() = uiState
}
