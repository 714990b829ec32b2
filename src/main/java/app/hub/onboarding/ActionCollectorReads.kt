package app.hub.onboarding

import android.text.SpannableString
import app.devices.onboarding.AddDeviceViewModel
import app.devices.ui.ShortcutButtonConfigViewModel
import app.emoji.EmojiFontLoader
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonConfigUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonSceneActionUiModel
import com.selravik.system2.legacy_core.model.Device
import deviceicon.BatteryLevel
import kotlinx.coroutines.flow.MutableStateFlow
import lookup.SceneRepository
import pressType.PressType
import scenes.util.SceneCardUtils
import app.device.model.Coordinates
import app.device.model.DirigeraHub
import app.navigation.destinations.EPid
import app.navigation.destinations.SceneDetailsFlowResult
import app.navigation.destinations.SceneState as SceneTriggerState
import scene.UserScene
import app.battery.BatteryLevelMapper
import app.devices.edit.ProductInformationViewModel
import app.rooms.model.Room
import app.rooms.state.MoveDevicesToRoomUiState
import app.talvonex.RoomMapper
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

// Members ActionCollector reads under names its targets don't declare.

/** The product screen's battery level mapping (kind 18). */
internal val ProductInformationViewModel.batteryLevelMapper: BatteryLevelMapper get() = BatteryLevelMapper

/** A hub room as the app's room: [RoomMapper.toRoom] under the name the room list collector (kind 16) maps by. */
internal fun RoomMapper.map(data: RoomDTO): Room = toRoom(data)

/**
 * The rooms screen's move result (kind 28, the room devices move: Loading, then Success(true) or
 * Error) into the selection's save status, which roomDeviceFilter resets to UnExecuted before it
 * collects the move; the state holds it as a Unit status.
 */
internal fun DeviceSelectionUiState.copy(multipleMovementResult: ResourceStatus<Boolean>): DeviceSelectionUiState =
    copy(
        saveState = when (multipleMovementResult) {
            is ResourceStatus.Success -> ResourceStatus.Success(Unit)
            is ResourceStatus.Loading -> ResourceStatus.Loading()
            is ResourceStatus.Error -> ResourceStatus.Error(multipleMovementResult.message, null, multipleMovementResult.errorCode)
            is ResourceStatus.UnExecuted -> ResourceStatus.UnExecuted()
        }
    )

/**
 * The move-devices screen's result (kind 27): the room devices move emits Boolean statuses
 * (MoveRoomDevicesCoroutine), which the collector receives untyped.
 */
@Suppress("UNCHECKED_CAST")
internal fun MoveDevicesToRoomUiState.copy(movementResult: ResourceStatus<*>): MoveDevicesToRoomUiState =
    copy(movementResult = movementResult as ResourceStatus<Boolean>)

/**
 * The hub-ready step's subtitle (kind 0): shown while the hub is still being checked for, which the
 * step's state holds as deviceChecked (the repository sets it while no hub is found). OnboardingViewModel's
 * updateState hands its lambdas the state untyped.
 */
internal fun Any?.copy(subtitleVisible: Boolean): SonosScreen = (this as SonosScreen).copy(deviceChecked = subtitleVisible)

// The shortcut remote's add flow (kind 6): the two-button remote's suggestions state.

/** The add flow's suggestions state (the view model's untyped state flow). */
@Suppress("UNCHECKED_CAST")
internal val AddDeviceViewModel.remoteState: MutableStateFlow<LanroVik2SuggestionsUiState>
    get() = uiState as MutableStateFlow<LanroVik2SuggestionsUiState>

/** The hub's scenes now (its scene repository's current list), which the buttons' presses start. */
internal val AddDeviceViewModel.scenes: List<SceneDTO> get() = roomRepository.scenesRepository.actionList

/** The press map's helper, which also finds a button's scenes. */
internal val AddDeviceViewModel.sceneHelper: SceneCardUtils get() = deviceRepository

/** A string resource through the loader's context. */
internal fun EmojiFontLoader.getString(stringRes: Int): String = EmojiFontLoader.getString2(this, stringRes)

/** The scenes one of the button [deviceId]'s presses starts, each once, single press first. */
internal fun SceneCardUtils.filterScenesByDevice(deviceId: String, scenes: List<SceneDTO>): List<SceneDTO> =
    ClickPattern.values().mapNotNull { SceneRepository.findScene(deviceId, it, scenes) }.distinctBy { it.id }

/** The device shown went away: the remote's "not found" state, no longer loading. */
internal fun LanroVik2SuggestionsUiState.copy(noRemoteVisible: Boolean): LanroVik2SuggestionsUiState =
    copy(isLoading = false, isDeviceRemoved = noRemoteVisible)

/** The remote's two buttons as the add flow names them (button 1 = first, button 2 = second). */
internal fun LanroVik2SuggestionsUiState.copy(
    addRemoteVisible: Boolean,
    device: Device?,
    remoteTitle: String?,
    firstDevice: Device?,
    secondDevice: Device?,
    firstButtonVisible: Boolean,
    secondButtonVisible: Boolean,
    firstButtonScenes: List<SceneDTO>?,
    secondButtonScenes: List<SceneDTO>?,
    clickedButtonDeviceId: String?,
    firstButtonSinglePress: PressType?,
    firstButtonDoublePress: PressType?,
    firstButtonLongPress: PressType?,
    secondButtonSinglePress: PressType?,
    secondButtonDoublePress: PressType?,
    secondButtonLongPress: PressType?,
): LanroVik2SuggestionsUiState = copy(
    isLoading = addRemoteVisible,
    device = device,
    toolbarTitle = remoteTitle,
    button1Device = firstDevice,
    button2Device = secondDevice,
    button1Enabled = firstButtonVisible,
    button2Enabled = secondButtonVisible,
    button1Scenes = firstButtonScenes,
    button2Scenes = secondButtonScenes,
    isDeviceRemoved = false,
    clickedButtonDeviceId = clickedButtonDeviceId,
    singlePressTypeButton1 = firstButtonSinglePress,
    doublePressTypeButton1 = firstButtonDoublePress,
    longPressTypeButton1 = firstButtonLongPress,
    singlePressTypeButton2 = secondButtonSinglePress,
    doublePressTypeButton2 = secondButtonDoublePress,
    longPressTypeButton2 = secondButtonLongPress,
)

// The shortcut button's settings (kind 12).

/** The button settings' state. */
internal val ShortcutButtonConfigViewModel.configState: MutableStateFlow<ShortcutButtonConfigUiState> get() = uiState

/** The hub's scenes the view model follows. */
internal val ShortcutButtonConfigViewModel.sceneDevices: List<SceneDTO> get() = scenes.filterIsInstance<SceneDTO>()

/** What each of the button's presses runs (SceneCardUtils.buildPressMap, which needs no state of its own). */
internal val ShortcutButtonConfigViewModel.scenesCommands: SceneCardUtils get() = SceneCardUtils(0)

/** The helper that finds the button's scenes. */
internal val ShortcutButtonConfigViewModel.sceneHelper: SceneCardUtils get() = scenesCommands

/** The button's battery level mapping. */
internal val ShortcutButtonConfigViewModel.batteryLevelMapper: BatteryLevelMapper get() = BatteryLevelMapper

/** The settings' title line for the button: its name. */
internal val ShortcutButtonConfigViewModel.shortcutDataSource: ShortcutButtonTitles get() = ShortcutButtonTitles

internal object ShortcutButtonTitles {
    fun buildSubtitle(device: Device): SpannableString = SpannableString(device.displayName)
}

/** A scene's id in the getter form. */
internal fun SceneDTO.getId(): String = id

/** The button went away: its "not found" state, no longer loading. */
internal fun ShortcutButtonConfigUiState.copy(remoteConfigVisible: Boolean): ShortcutButtonConfigUiState =
    copy(isLoading = false, isDeviceRemoved = remoteConfigVisible)

/** The button settings as the collector names them. */
internal fun ShortcutButtonConfigUiState.copy(
    addRemoteVisible: Boolean,
    device: Device?,
    status: SpannableString?,
    isConnected: Boolean,
    batteryLevel: BatteryLevel,
    scenes: List<SceneDTO>,
    firmwareUpgradeVisible: Boolean,
    deviceIcon: Int,
    deviceName: String?,
    buttonSinglePressSuggestion: PressType?,
    buttonDoublePressSuggestion: PressType?,
    buttonLongPressSuggestion: PressType?,
    singlePressVisible: Boolean,
    doublePressVisible: Boolean,
    longPressVisible: Boolean,
    groupVisible: Boolean,
    displayOptions: List<ShortcutButtonConfigUiState.DisplayPressType>,
): ShortcutButtonConfigUiState = copy(
    isLoading = addRemoteVisible,
    device = device,
    toolbarTitle = status,
    buttonEnabled = isConnected,
    batteryLevel = batteryLevel,
    connectedScenes = scenes,
    isUpdating = firmwareUpgradeVisible,
    isDeviceRemoved = false,
    areScenesInSystem = scenes.isNotEmpty(),
    legacySceneIcon = deviceIcon,
    legacySceneName = deviceName,
    singlePressTypeButton = buttonSinglePressSuggestion,
    doublePressTypeButton = buttonDoublePressSuggestion,
    longPressTypeButton = buttonLongPressSuggestion,
    hasSinglePressSupport = singlePressVisible,
    hasDoublePressSupport = doublePressVisible,
    hasLongPressSupport = longPressVisible,
    hasMultiPressSupport = groupVisible,
    sceneActionUiList = displayOptions.map { ShortcutButtonSceneActionUiModel(it.clickPattern, it.icon, it.sceneId) },
)

// The scene trigger screen's details (kind 4).

/** The scene's expanded groups (the trigger screen's selected group ids). */
internal val SceneDetailsFlowResult.expand: Set<EPid> get() = expanded

/**
 * The user scene's details on the trigger screen: its name, devices, triggers and end trigger,
 * whether the hub has a location (sun triggers need it), loading ended. The expanded groups change
 * which devices the screen opens, not the state: the state holds no expansion.
 */
internal fun SceneTriggerState.copy(
    hub: DirigeraHub?,
    userScene: UserScene,
    isLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") isExpandChosen: Set<EPid>,
): SceneTriggerState = copy(
    loading = isLoading,
    sceneName = userScene.name,
    items = userScene.devices,
    triggers = userScene.triggers,
    endTrigger = userScene.endTrigger,
    areCoordinatesSet = hub?.coordinates is Coordinates,
)

/** Kind 23's write of the emitted Int, in the setter form it calls. */
internal fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) {
    intValue = value
}

/** The home cache's socket event stream (null while no home is cached), as kind 22 reads it. */
internal val home.HomeRepository.cache get() = eventFlow

/** The hub connection in use, as kind 24 reads it. */
internal fun app.devices5.HubRepository.currentHub() = getActiveConnection()

/**
 * The product screen's state in the names the product collector (kind 18) builds it by: loading, the
 * removed device (hasError), and the product's texts and picture.
 */
internal fun ProductInformationUiState(
    isLoading: Boolean,
    hasError: Boolean = false,
    productName: String? = null,
    firmwareText: String? = null,
    productIdentifierText: String? = null,
    serialNumberText: String? = null,
    brandName: String? = null,
    batteryPercentage: String? = null,
    productImage: com.selravik.system2.domain.model.autogen.ProductPicture? = null,
): com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState =
    com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState(
        loading = isLoading,
        isDeviceRemoved = hasError,
        modelText = productName,
        firmwareVersionText = firmwareText,
        productText = productIdentifierText,
        serialNumberText = serialNumberText,
        manufacturerText = brandName,
        batteryText = batteryPercentage,
        productPicture = productImage,
    )
