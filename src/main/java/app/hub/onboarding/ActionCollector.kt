/*
 * Routes the values of many unrelated flows into view models, repositories and sync helpers, one
 * collector per flow, with an integer kind fixed at construction naming the flow. emit casts each
 * value to the type that kind expects and passes it to one private handler. The handler casts the
 * target to the single type it works on, then writes into that target's state holders or calls one
 * of its methods. Kind and target must match: a wrong target or a wrong non-generic value type
 * throws ClassCastException on the first emission. The private extensions at the end supply the
 * reducer receiver and the state copies that two handlers need.
 */
package app.hub.onboarding

import com.selravik.system2.R
import app.adaptive.toProfileModel
import app.analytics.tracking.AnalyticsTracker
import app.consumption.SensorConfigViewModel
import app.continuation.HubSessionManager
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.SoundbarViewModel
import app.device.model.AdaptiveProfileDefaults
import app.devices.edit.ProductInformationViewModel
import app.devices.onboarding.AddDeviceViewModel
import app.devices.onboarding.DeviceListViewModel
import app.devices.ui.DeviceConfigViewModel
import app.devices.ui.RemoteConfigViewModel2
import app.devices.ui.ShortcutButtonConfigViewModel
import app.devices4.LightControlViewModel
import app.devices5.HomeScenes
import app.devices5.HomeScenesManager
import app.devices5.DeviceRepository
import app.home.JalraViaViewModel
import app.home3.AdaptiveProfileSync
import app.home3.EnergyHubRepository
import app.home3.RoomUploader
import app.home4.DeviceCardsViewModel
import app.hub2.HubViewModel
import app.injection.ActionDispatcher2
import app.lights.model.LightsNoneEvent
import app.navigation.destinations.OpenAndCloseSensorsSceneSelected
import app.navigation.destinations.SceneDetailsFlowResult
import app.navigation.destinations.SceneTriggerViewModel
import app.energy6.EnergyHome
import app.rooms.state.RoomDevicesSummaryUiState
import app.rooms.ui.RoomDetailViewModel2
import app.rooms.ui.RoomViewModel
import app.rooms.ui.RoomsViewModel
import app.roomdevices.RoomWithDevices
import app.scene.trigger.ControllerTrigger
import app.scenes2.SceneViewModel
import app.scenes2.SceneStateBuilder
import app.state.IntState
import app.cache.mergeDevices
import app.observer.ResourceStatusObserver
import app.sync.HomeSyncController
import app.sync.Syncing
import app.trigger.LightOrSensorViewModel
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import app.ui2.toProductPicture
import com.selravik.system2.data.model.data.NetworkData.Source as NetworkConnection
import home.profile.NetworkData
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.domain.model.app.ConnectionStatus
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.`ToolbarViewModel$HubStatus` as HubStatus
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ShortcutButtonConfigUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

// Collects one of several flows into its target; [kind] selects which handler applies.
class ActionCollector<T>(
    val target: Any,
    val kind: Int
) : FlowCollector<T> {
    /**
     * Dispatches on kind for every emitted value. Casts to generic lists check only that the value
     * is a List, so wrong element types surface later, where an element is read. Any kind outside
     * 0..28, negatives included, falls through to the room-with-devices handler. Kind 13 ignores
     * the value and only triggers a sync. Kind 23 writes the integer straight into an IntState
     * target with no handler.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> onSubtitleVisible(value as Boolean)
            1 -> onSoundbarDevices(value as List<Device>)
            2 -> onHub(value as LegacyHubDTO?)
            3 -> onRooms(value as List<RoomDTO>)
            4 -> onSceneDetails(value as SceneDetailsFlowResult)
            5 -> onDeviceList(value as List<RoomDTO>)
            6 -> onRemoteDevices(value as List<Device>)
            7 -> onSceneDataState(value as DataState)
            8 -> onHubDataState(value as DataState)
            9 -> onConfigDevices(value as List<Device>)
            10 -> onRemoteConfigDevices(value as List<Device>)
            11 -> onResourceStatus(value as ResourceStatus<*>)
            12 -> onShortcutButtonDevices(value as List<Device>)
            13 -> onSyncRequested()
            14 -> handleSchedule(value as List<AdaptiveProfileDTO>)
            15 -> onNetworkData(value as NetworkData)
            16 -> onRoomList(value as List<RoomDTO>)
            17 -> onObservedStatus(value as ResourceStatus<*>)
            18 -> onProductDevice(value as Device?)
            19 -> onTriggerData(value as Pair<ControllerTrigger, DataState>)
            20 -> onLightDevices(value as List<Device?>)
            21 -> onDeviceCards(value as List<Device>)
            22 -> onSocketEvent(value as SocketEvent)
            23 -> (target as IntState).setIntValue(value as Int)
            24 -> onSettingsDevices(value as List<Device>)
            25 -> onHomeScenes(value as List<SceneSpecificationDTO>)
            26 -> onEnergyHome(value as EnergyHome?)
            27 -> onRoomMovementResult(value as ResourceStatus<*>)
            28 -> onMultipleMovementResult(value as ResourceStatus<Boolean>)
            else -> onRoomsWithDevices(value as List<RoomWithDevices>)
        }
    }

    /**
     * The reducer copies the current onboarding state and changes only subtitleVisible, so every
     * emission replaces the flag and leaves the other fields as they were.
     */
    private fun onSubtitleVisible(flag: Boolean) {
        target as OnboardingViewModel
        target.updateState { it.copy(subtitleVisible = flag) }
    }

    private fun onSoundbarDevices(list: List<Device>) {
        target as SoundbarViewModel
        target.updateDevices(list)
    }

    private fun onHub(hub: LegacyHubDTO?) {
        target as DashboardToolbarViewModel
        // A null hub, an already set subtitle or a repeated hub id leave the toolbar untouched.
        // lastMessage keeps the id of the last hub applied. For example, with hubs A, A, B emitted
        // while subtitleSet stays false, the first A and then B are applied and the second A is
        // skipped.
        if (!target.subtitleSet && hub != null && hub.id != target.lastMessage) {
            target.lastMessage = hub.id
            // The id is stored before the four toolbar values are written, so a re-emission of
            // this hub during those writes already fails the guard.
            target.hubStatus.setValue(HubStatus.CONNECTED)
            target.message.setValue(hub.attributes.customName)
            target.loading.setValue(false)
            target.subtitleVisible.setValue(true)
        }
    }

    private fun onRooms(rooms: List<RoomDTO>) {
        target as JalraViaViewModel
        // An empty list is ignored, so the previous rooms stay in place. The mapped rooms go to
        // the field, while the state keeps the raw DTO list.
        if (rooms.isNotEmpty()) {
            target.rooms = rooms.map(target.roomMapper::toRoom)
            target.updateState { it.copy(rooms = rooms) }
        }
    }

    private fun onSceneDetails(results: SceneDetailsFlowResult) {
        target as SceneTriggerViewModel
        val expand = results.expand
        // A missing scene sends OpenAndCloseSensorsSceneSelected instead of changing state. Only a
        // user scene fills the state, together with the hub and the expand choice, and ends
        // loading. The three other scene types are dropped.
        when (val scene = results.scene) {
            null -> target.sendEvent(OpenAndCloseSensorsSceneSelected)
            is UserScene -> {
                val hub = results.hub
                target.updateState { state ->
                    state.copy(
                        hub = hub,
                        userScene = scene,
                        isLoading = false,
                        isExpandChosen = expand
                    )
                }
            }
            is WakeupScene,
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> Unit
        }
    }

    private fun onDeviceList(devices: List<RoomDTO>) {
        target as DeviceListViewModel
        target.devices.postValue(devices)
    }

    /**
     * Only the first device is used, and the first of its siblings becomes the second button.
     */
    private fun onRemoteDevices(devices: List<Device>) {
        target as AddDeviceViewModel
        val device = devices.firstOrNull()
        // An empty list sets noRemoteVisible only when a device was already shown, that is, when
        // the remote disappeared. If none was shown yet, the state is left unchanged.
        if (device == null) {
            target.remoteState.update {
                if (it.device != null) it.copy(noRemoteVisible = true) else it
            }
            return
        }
        // Scenes are read once, outside the reducer, so both buttons are matched against the same
        // snapshot.
        val scenes = target.scenes
        target.remoteState.update {
            val secondDevice = device.siblingDevices?.firstOrNull()
            // On the first emission clickedButtonDeviceId is null, so the prompt title appears and
            // the id is set to this device's id. On the next emission for the same device the ids
            // match, and the on-device title appears.
            val remoteTitle = if (it.clickedButtonDeviceId == device.id) {
                target.analytics.getString(R.string.common_on_device)
            } else {
                target.analytics.getString(R.string.add_device_click_on_remote_to_continue)
            }
            // Each press map is keyed by ClickPattern. A pattern with no entry yields a null
            // suggestion for that press, and a missing sibling yields an empty map, so all three
            // second-button suggestions are null.
            val firstButtonSuggestions = target.deviceRepository.buildPressMap(scenes, device)
            val secondButtonSuggestions = if (secondDevice != null) {
                target.deviceRepository.buildPressMap(scenes, secondDevice)
            } else {
                emptyMap()
            }
            // Once a clicked device id is stored it is kept across emissions. Only a null id falls
            // back to the first device.
            val clickedDeviceId = it.clickedButtonDeviceId ?: device.id
            val firstButtonScenes = target.sceneHelper.filterScenesByDevice(device.id, scenes)
            // Without a sibling the second button's scene list is null rather than empty, and the
            // second button is hidden.
            val secondButtonScenes = secondDevice?.id?.let { id -> target.sceneHelper.filterScenesByDevice(id, scenes) }
            it.copy(
                addRemoteVisible = false,
                device = device,
                remoteTitle = remoteTitle,
                firstDevice = device,
                secondDevice = secondDevice,
                firstButtonVisible = device.isReachable,
                secondButtonVisible = secondDevice?.isReachable ?: false,
                firstButtonScenes = firstButtonScenes,
                secondButtonScenes = secondButtonScenes,
                clickedButtonDeviceId = clickedDeviceId,
                firstButtonSinglePress = firstButtonSuggestions[ClickPattern.Single],
                firstButtonDoublePress = firstButtonSuggestions[ClickPattern.Double],
                firstButtonLongPress = firstButtonSuggestions[ClickPattern.Long],
                secondButtonSinglePress = secondButtonSuggestions[ClickPattern.Single],
                secondButtonDoublePress = secondButtonSuggestions[ClickPattern.Double],
                secondButtonLongPress = secondButtonSuggestions[ClickPattern.Long]
            )
        }
    }

    /**
     * Only user and wake-up scenes refill the edit form. The two sensor scene types leave the form
     * as it is.
     */
    private fun onSceneDataState(dataState: DataState) {
        target as SceneViewModel
        // The edit form is filled by the scene state builder: kind 0 for user scenes, 1 for wake-up scenes.
        when (dataState) {
            is UserScene -> target.updateState(SceneStateBuilder(dataState, 0))
            is WakeupScene -> target.updateState(SceneStateBuilder(dataState, 1))
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> Unit
        }
    }

    /**
     * Same split as the scene handler, applied to the hub view model. Sensor scenes are ignored
     * here too.
     */
    private fun onHubDataState(dataState: DataState) {
        target as HubViewModel
        // The same builder's kinds 2 and 3 fill the hub scene edit state.
        when (dataState) {
            is UserScene -> target.updateState(SceneStateBuilder(dataState, 2))
            is WakeupScene -> target.updateState(SceneStateBuilder(dataState, 3))
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> Unit
        }
    }

    private fun onConfigDevices(devices: List<Device>) {
        target as DeviceConfigViewModel
        // The list is refilled in place rather than replaced, so any holder of the same list
        // object sees the new devices. refreshSelection runs last, so it reads the refilled list.
        target.allDevices.clear()
        target.allDevices.addAll(devices)
        target.devices.setValue(devices)
        target.refreshSelection()
    }

    private fun onRemoteConfigDevices(devices: List<Device>) {
        target as RemoteConfigViewModel2
        // Both refreshes run after the list and the observed value are updated, and selected
        // devices are refreshed before the single selected device.
        target.allDevices.clear()
        target.allDevices.addAll(devices)
        target.devices.setValue(devices)
        target.refreshSelectedDevices()
        target.refreshSelectedDevice()
    }

    /**
     * The resource is handed over whole to the dispatcher's invoke, with no state change here.
     */
    private fun onResourceStatus(resource: ResourceStatus<*>) {
        (target as ActionDispatcher2).invoke(resource)
    }

    private fun onShortcutButtonDevices(devices: List<Device>) {
        target as ShortcutButtonConfigViewModel
        val device = devices.firstOrNull()
        // The empty case mirrors the remote handler: remoteConfigVisible is raised only when a
        // device had been shown before.
        if (device == null) {
            target.configState.update {
                if (it.device != null) it.copy(remoteConfigVisible = true) else it
            }
            return
        }
        val allDevices = target.sceneDevices
        target.configState.update {
            // Whether a press type is supported depends only on the target's click pattern check,
            // not on the device or its scenes. The group is shown when at least one of the three
            // is supported.
            val singlePressSupported = target.isClickPatternSupported(RemoteClickPatternDTO.SINGLE_PRESS)
            val doublePressSupported = target.isClickPatternSupported(RemoteClickPatternDTO.DOUBLE_PRESS)
            val longPressSupported = target.isClickPatternSupported(RemoteClickPatternDTO.LONG_PRESS)
            val supportsPress = singlePressSupported || doublePressSupported || longPressSupported
            val scenesMap = target.scenesCommands.buildPressMap(allDevices, device)
            val deviceScenes = target.sceneHelper.filterScenesByDevice(device.id, allDevices)
            val singlePress = scenesMap[ClickPattern.Single]
            val doublePress = scenesMap[ClickPattern.Double]
            val longPress = scenesMap[ClickPattern.Long]
            val displayOptions = ArrayList<ShortcutButtonConfigUiState.DisplayPressType>()
            val singleAppeared = singlePress != null
            val doubleAppeared = doublePress != null
            val longAppeared = longPress != null
            // Counts how many of the three press types have a suggestion. For example, a single
            // and a long press both bound give a count of 2.
            val appearCount = listOf(singleAppeared, doubleAppeared, longAppeared).count { it }
            // With several press types assigned, a scene is listed once for every press type it is bound to.
            val displayAllIfMultiple = appearCount > 1
            // Builds one display option per scene and press pairing, appended in the scenes'
            // order.
            deviceScenes.forEach { scene ->
                if (displayAllIfMultiple) {
                    // With the count at 2 or more, each scene is tested against every assigned
                    // press. If one scene S holds both the single and the long press, S gets two
                    // options, Single then Long. The non-null assertion follows from
                    // singleAppeared in the same condition.
                    if (singleAppeared && singlePress!!.sceneId == scene.getId()) {
                        ShortcutButtonConfigViewModel.addActionUiModel(
                            scene.getId(),
                            ClickPattern.Single,
                            scene.info.icon,
                            displayOptions
                        )
                    }
                    if (doubleAppeared && doublePress!!.sceneId == scene.getId()) {
                        ShortcutButtonConfigViewModel.addActionUiModel(
                            scene.getId(),
                            ClickPattern.Double,
                            scene.info.icon,
                            displayOptions
                        )
                    }
                    if (longAppeared && longPress!!.sceneId == scene.getId()) {
                        ShortcutButtonConfigViewModel.addActionUiModel(
                            scene.getId(),
                            ClickPattern.Long,
                            scene.info.icon,
                            displayOptions
                        )
                    }
                } else {
                    // With at most one press assigned, a scene gets the first pattern whose
                    // suggestion names it, tested single, then double, then long. A scene named by
                    // none adds no option.
                    val pattern = when (scene.id) {
                        singlePress?.sceneId -> ClickPattern.Single
                        doublePress?.sceneId -> ClickPattern.Double
                        longPress?.sceneId -> ClickPattern.Long
                        else -> null
                    }
                    if (pattern != null) {
                        ShortcutButtonConfigViewModel.addActionUiModel(scene.getId(), pattern, scene.info.icon, displayOptions)
                    }
                }
            }

            // The icon and name come from the first scene bound to the device. With no scenes the
            // icon falls back to the hidden-scene drawable and the name is null. The firmware flag
            // reads the OTA state of the wrapped device.
            it.copy(
                addRemoteVisible = false,
                device = device,
                status = target.shortcutDataSource.buildSubtitle(device),
                isConnected = device.isReachable,
                batteryLevel = target.batteryLevelMapper.map(device.attributes.batteryPercentage),
                scenes = deviceScenes,
                firmwareUpgradeVisible = device.device.attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS,
                deviceIcon = deviceScenes.firstOrNull()?.let {
                    IconUtils.getIconResId(
                        it.info.icon.parseSceneIcon()
                    )
                } ?: R.drawable.ic_scene_not_visible_24,
                deviceName = deviceScenes.firstOrNull()?.info?.name,
                buttonSinglePressSuggestion = singlePress,
                buttonDoublePressSuggestion = doublePress,
                buttonLongPressSuggestion = longPress,
                singlePressVisible = singlePressSupported,
                doublePressVisible = doublePressSupported,
                longPressVisible = longPressSupported,
                groupVisible = supportsPress,
                displayOptions = displayOptions
            )
        }
    }

    /**
     * sync(true) runs only when the current sync state is not Syncing. Emissions that arrive
     * during a running sync are dropped, not queued.
     */
    private suspend fun onSyncRequested() {
        target as HomeSyncController
        if (target.syncState.current() !is Syncing) {
            target.sync(true)
        }
    }

    /**
     * With profiles present, only the first one is converted and published, and nothing is saved.
     * With an empty list, the default profile is saved under the target's tag as id, and
     * profileState is not set here.
     */
    suspend fun handleSchedule(profiles: List<AdaptiveProfileDTO>) {
        target as AdaptiveProfileSync
        if (profiles.isNotEmpty()) {
            target.profileState.value = profiles.firstOrNull()?.toProfileModel()
            return
        }
        target.saveProfile(AdaptiveProfileDefaults.DEFAULT.copy(id = target.tag))
    }

    private fun onNetworkData(networkData: NetworkData) {
        target as EnergyHubRepository
        target.state.update {
            // Maps each of the four network sources to the connection source of the same name; the
            // when has no else branch. For example, Cellular with wifiAvailable false becomes
            // InternetSource.Cellular with isWifiConnected false.
            val internetSource = when (networkData.internetSource) {
                NetworkConnection.WiFi -> ConnectionStatus.InternetSource.WiFi
                NetworkConnection.Cellular -> ConnectionStatus.InternetSource.Cellular
                NetworkConnection.Unknown -> ConnectionStatus.InternetSource.Unknown
                NetworkConnection.None -> ConnectionStatus.InternetSource.None
            }
            it.copy(
                isWifiConnected = networkData.wifiAvailable,
                isCellularConnected = networkData.cellularAvailable,
                internetSource = internetSource
            )
        }
    }

    private fun onRoomList(rooms: List<RoomDTO>) {
        target as RoomUploader
        // The previous room state is discarded and replaced by the mapped list. Unlike the rooms
        // handler, an empty list here empties the state.
        target.roomState.update {
            rooms.map(target.roomMapper::map)
        }
    }

    private fun onObservedStatus(resource: ResourceStatus<*>) {
        target as ResourceStatusObserver
        // Passes the status on to the observer unchanged.
        target.applyStatus(resource)
    }

    private fun onProductDevice(device: Device?) {
        target as ProductInformationViewModel
        target.productInfoStateFlow.update {
            // A null device replaces the whole state with an error state, so the fields of an
            // earlier device are cleared.
            if (device == null) {
                return@update ProductInformationUiState(isLoading = false, hasError = true)
            }
            // The device counts as up to date only when its OTA status is UP_TO_DATE and no update
            // is in progress. UP_TO_DATE during an update still counts as not up to date.
            val isUpToDate = device.attributes.otaStatus == OtaUpdateStatusDTO.UP_TO_DATE && device.attributes.otaState != OtaUpdateStateDTO.UPDATE_IN_PROGRESS
            // A null firmware version gives null text. Otherwise the up-to-date label is appended
            // after a space when the device is up to date and the manufacturer check passes. For
            // example, version 2.3.1 becomes 2.3.1, a space, then the label.
            val firmwareVersion = device.attributes.firmwareVersion?.let { version ->
                version + if (isUpToDate && device.manufacturedByIkea()) " " + target.resources.getString(R.string.common_up_to_date) else ""
            }
            val isReachable = device.isReachable
            // An unreachable device reports its battery level as unknown.
            val batteryLevel = device.attributes.batteryPercentage?.let { batteryLevel ->
                target.resources.getString(
                    target.batteryLevelMapper.map(
                        if (!isReachable) {
                            -1
                        } else {
                            // -1 only replaces a known percentage. A null percentage skips the
                            // mapping and leaves the battery text null, whether or not the device
                            // is reachable.
                            batteryLevel
                        }
                    ).labelRes
                )
            }
            val picture = device.iconToken.toProductPicture()

            // A new state is built rather than copied, so any field not listed takes its default
            // on every emission.
            ProductInformationUiState(
                isLoading = false,
                productName = device.attributes.model,
                firmwareText = firmwareVersion,
                productIdentifierText = device.attributes.productCode,
                serialNumberText = device.attributes.serialNumber,
                brandName = device.attributes.manufacturer,
                batteryPercentage = batteryLevel,
                productImage = picture
            )
        }
    }

    private fun onTriggerData(data: Pair<ControllerTrigger, DataState>) {
        target as LightOrSensorViewModel
        val trigger = data.first
        // Trigger and scene are stored together only for a user scene. For the other scene types
        // the trigger is dropped along with the scene.
        when (val second = data.second) {
            is UserScene -> target.updateState { it.copy(trigger = trigger, scene = second) }
            is WakeupScene,
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> Unit
        }
    }

    private fun onLightDevices(devices: List<Device?>) {
        target as LightControlViewModel
        // Null entries are removed first. If no lights remain, LightsNoneEvent is sent and the
        // state keeps its previous devices.
        val lights = devices.filterNotNull()
        if (lights.isEmpty()) {
            target.sendEvent(LightsNoneEvent)
        } else {
            val summary = target.deviceSummaryHelper.mergeDevices(lights)
            // Uses the devices copy overload at the end of the file, which derives level, title,
            // room and swatches from the lights and the swatch repository.
            target.updateState { it.copy(devices = lights, summary = summary, swatches = target.swatchRepository) }
        }
    }

    private fun onDeviceCards(deviceCards: List<Device>) {
        target as DeviceCardsViewModel
        // The cards replace the previous list wholesale, and loading ends on the first emission.
        target.mutableState.update {
            it.copy(deviceCards = deviceCards, isLoading = false)
        }
    }

    private fun onSocketEvent(event: SocketEvent) {
        target as HubSessionManager
        // Every event is logged before the cache check, including events that are then dropped.
        val logger = Timber.Forest
        logger.i("Received on Socket: $event")
        val homeCache = target.homeCache
        val cache = homeCache.cache
        // The cache is read once into a local, so the launched coroutine emits into the same cache
        // even if the field changes later. With no cache the event is dropped after an error log.
        if (cache == null) {
            logger.e("Trying to send event on empty home cache $event")
        } else {
            // The emit runs in a new coroutine on the target's scope, so this handler returns
            // before the event reaches the cache.
            target.scopes.scope.launch {
                cache.emit(event)
            }
        }
    }

    private fun onSettingsDevices(devices: List<Device>) {
        target as DeviceRepository
        val hubConfig = target.hubRepository.currentHub()?.config
        // The tracker cast happens before the hub check, so a target whose analytics is not an
        // AnalyticsTracker throws even when no hub is configured.
        val tracker = target.analytics as AnalyticsTracker
        if (hubConfig == null) return

        val uuid = hubConfig.uuid
        val hubName = hubConfig.name
        // The hub is found as the device whose serial number equals the hub config's uuid.
        // Tracking then needs accepted cookies and a region that is not excluded. The selected
        // region wins over the one from accepted terms, and no region at all means nothing is
        // tracked.
        val hubDevice = devices.firstOrNull { it.attributes.serialNumber == uuid }
            ?.takeIf { tracker.preferences.areCookiesAccepted() }
            ?.takeIf {
                val selectedRegion = tracker.preferences.selectedRegion
                    ?: tracker.preferences.countryCodeFromAcceptedTerms
                selectedRegion != null && selectedRegion !in tracker.excludedRegions.toSet()
            }
        if (hubDevice != null) {
            // Reports the config's hub name with the matched device's firmware version, which may
            // be null.
            tracker.trackHubFirmware(hubName, hubDevice.attributes.firmwareVersion)
        }
    }

    private fun onHomeScenes(rooms: List<SceneSpecificationDTO>) {
        target as HomeScenesManager
        // The list of scene specifications is wrapped in HomeScenes, replacing the previous value.
        target.scenesState.value = HomeScenes(rooms)
    }

    private fun onEnergyHome(energyHome: EnergyHome?) {
        target as SensorConfigViewModel
        // A null energy home logs a warning. The isLoading copy overload returns the consumption
        // state as it is, so the state's profile rows stay unchanged.
        if (energyHome != null) {
            target.updateState { it.copy(energyHome = energyHome) }
        } else {
            Timber.w("Energy Home was null")
            target.updateState { it.copy(isLoading = false) }
        }
    }

    private fun onRoomMovementResult(resource: ResourceStatus<*>) {
        target as RoomViewModel
        // Stores the movement result as it arrives, loading and error statuses included.
        target.uiState.update { it.copy(movementResult = resource) }
    }

    private fun onMultipleMovementResult(resource: ResourceStatus<Boolean>) {
        target as RoomsViewModel
        // Stores the result in the selection's state, not in the view model's own state.
        target.selection.state.update { it.copy(multipleMovementResult = resource) }
    }

    private fun onRoomsWithDevices(devices: List<RoomWithDevices>) {
        target as RoomDetailViewModel2
        // Only the room whose id equals the target's roomId is mapped. Other rooms in the list are
        // ignored.
        val roomModel = devices.find { it.room.id == target.roomId }?.let(target.mapper::map)
        if (roomModel == null) {
            // If the room is no longer in the list, the state is replaced by a fresh one marking
            // it removed, which drops the earlier room model.
            target.mutableRoomUiState.update {
                RoomDevicesSummaryUiState(
                    roomId = target.roomId,
                    isRoomRemoved = true
                )
            }
        } else {
            // Transfer availability is queried before the reducer runs, so the update applies one
            // fixed result. Button loading ends once the room is found.
            val transferAvailability = target.roomDetailsUseCase.transferAvailability(target.roomId)
            target.mutableRoomUiState.update {
                it.copy(
                    roomModel = roomModel,
                    canTransferInDevices = transferAvailability.canTransferInDevices,
                    canTransferOutDevices = transferAvailability.canTransferOutDevices,
                    onlyDeviceInRoom = roomModel.onlyDeviceInRoom,
                    isButtonLoading = false
                )
            }
        }
    }
}

/**
 * The state a reducer lambda receives, under the name the handlers above read it by (`updateState { it.copy(..) }`):
 * app.base.BaseViewModel hands its reducers the state as their receiver.
 */
private val <S> S.it: S get() = this

/** The energy screen's state with the energy home's profile rows (StudioStateMapper kind 0: type, size, residents). */
private fun Any?.copy(energyHome: EnergyHome): Any? =
    app.consumption.StudioStateMapper(energyHome, 0).invoke(this as app.consumption.ConsumptionState)

/**
 * The energy screen's state once its energy home failed to load: the consumption state keeps no loading flag, so
 * its profile rows keep their last values.
 */
private fun Any?.copy(isLoading: Boolean?): Any? = this as app.consumption.ConsumptionState

/**
 * The light control's state from the hub's legacy devices (kind 20): their count as the state's device count, on while
 * any of them is on; loading ends. The level (their average, 0..1, as the slider takes it) while any of them dims; the
 * title: one light's name, else "Lights", and the room they share; the last used colours of the colour lights and the
 * whites of those with a colour temperature.
 */
private fun app.lights.model.DeviceGroupState.copy(
    devices: List<Device>,
    summary: app.device.model.DeviceCount,
    swatches: app.preferences.SwatchRepository,
): app.lights.model.DeviceGroupState {
    // Only devices that report a light level enter the average, and the percentages are scaled to
    // 0..1. For example, levels 40 and 80 give 60 and then 0.6f, while a device with no level does
    // not pull the average down. If no device reports a level, the previous level stays.
    val levels = devices.mapNotNull { it.attributes.lightLevel }
    // A null isOn counts as off. The room name is kept only when all lights share one room name:
    // Kitchen and Kitchen give Kitchen, while Kitchen and Hall, or a light without a room, give an
    // empty string. Colour swatches come before white ones.
    return copy(
        loading = false, onOff = devices.any { it.attributes.isOn == true }, deviceCount = summary,
        levelSupported = devices.any { it.hasCapability<com.selravik.system2.legacy_core.model.capabilities.LightLevel>() != null },
        level = if (levels.isEmpty()) level else levels.average().toFloat() / 100f,
        groupTitle = devices.singleOrNull()?.let { ui.text.DynamicString(it.displayName) }
            ?: ui.text.FormattedStringResource(arrayOf(), R.string.light_control_lights),
        roomName = devices.map { it.room?.name }.distinct().singleOrNull().orEmpty(),
        lastUsedSwatches = (if (devices.any { it.hasCapability<com.selravik.system2.legacy_core.model.capabilities.ColorHue>() != null }) swatches.getSwatches(true) else emptyList()) +
            (if (devices.any { it.hasCapability<com.selravik.system2.legacy_core.model.capabilities.ColorTemperature>() != null }) swatches.getSwatches(false) else emptyList()),
    )
}
