/*
 * Drives the screen that sets what one sensor event (open, close or water leak) triggers: a push
 * notification, sound on speakers and lights. The init block combines nine flows into
 * CombinedFlowData, and each emission goes through onCombinedFlowData. That method either builds a
 * SensorActionState from the scene being edited or, when no scene for this sensor is being edited,
 * starts editing one. Toggles first change the edited scene through updateSceneState. The
 * notification toggle also writes the device's push settings to the cloud, and if that fails it
 * puts the scene flag back and shows the error.
 */
package app.dashboard.control

import androidx.lifecycle.viewModelScope
import app.core2.TaggedHolder
import app.device.DeviceActionHandler
import app.features.DelegatingHandler
import app.device.model.BatteryDevice
import androidx.lifecycle.ViewModel
import app.state.ChannelStateViewModel
import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.Event
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation
import devices.DeviceDataProvider
import groups.DeviceOrGroupManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationUseCase
import permissions.PermissionRequestUseCase
import push.DispatchEventStateUseCase
import pushnotifications.ReceivePushNotificationUseCase
import pushsettings.DevicePushSettingsRepository
import scene.CloseActions
import scene.DataState
import scene.LightActions
import scene.OpenActions
import scene.OpenAndCloseSensorScene
import scene.SensorState
import scene.SpeakerActions
import scene.WaterLeakSensorScene
import sceneedit.SaveSelectedSceneUseCase
import sceneedit.SceneLoadUseCase
import sceneedit.SceneStateInitializer
import sceneedit.SceneStateManager

/**
 * Works on one sensor (deviceId) and one event (eventType), both fixed at construction, so every
 * lookup and every scene change below is scoped to that pair.
 */
class SensorActionConfigViewModel(
    val deviceId: String,
    @JvmField internal val eventType: EventType,
    private val deviceRepository: DeviceDataProvider,
    val sceneUseCase: DeviceDataProvider,
    private val devicesUseCase: DeviceOrGroupManager,
    private val navigationUseCase: NavigationUseCase,
    private val saveSelectedSceneUseCase: SaveSelectedSceneUseCase,
    private val loadSceneUseCase: SceneLoadUseCase,
    private val setSceneStateUseCase: SceneStateManager,
    private val saveSceneUseCase: SaveSelectedSceneUseCase,
    private val createSceneStateUseCase: SceneStateInitializer,
    private val repository: DevicePushSettingsRepository,
    private val permissionHandler: PermissionRequestUseCase,
    private val devicePushSettingsStateUseCase: DispatchEventStateUseCase,
    private val corePreferences: CorePreferences,
    private val appConfigUseCase: ReceivePushNotificationUseCase,
) : ChannelStateViewModel<SensorActionState?, Event>(), SensorActionCallbacks {

    /**
     * Null until the edited scene first belongs to this sensor; the screen has nothing to show
     * before that.
     */
    private val configState = MutableStateFlow<SensorActionState?>(null)
    override val mutableState: StateFlow<SensorActionState?> get() = configState
    /**
     * Null until the repository's first emission; while null, a notification toggle cannot be sent
     * and is reverted.
     */
    private val pushSettings = MutableStateFlow<DevicePushSettings?>(null)
    /**
     * Null while the cloud has not answered yet; onCombinedFlowData treats null as "updating" and
     * as notifications off.
     */
    private val notificationsEnabledOnCloud = MutableStateFlow<Boolean?>(null)
    /**
     * True from a notification tap until the cloud write succeeds or is reverted; it blocks a
     * second tap in onDeleteAction.
     */
    private val isUpdatingNotificationsEnabled = MutableStateFlow(false)

    init {
        // combine waits until every source has emitted once, so no state is built until the
        // device, lights, speakers, scenes and permission have all produced a value; the two local
        // StateFlows emit at once.
        viewModelScope.launch {
            // The lambda receives the values as an array in the order the flows are listed, so
            // reordering or adding a flow means changing the matching index casts below.
            combine(
                deviceRepository.observeDevice(deviceId),
                devicesUseCase.isControlAnywhereEnabled(),
                deviceRepository.observeLights(),
                sceneUseCase.observeSpeakers(),
                loadSceneUseCase.sensorScenes(),
                setSceneStateUseCase.sceneState,
                appConfigUseCase.isPushPermissionGranted(),
                isUpdatingNotificationsEnabled,
                notificationsEnabledOnCloud,
            ) { values ->
                @Suppress("UNCHECKED_CAST")
                CombinedFlowData(
                    device = values[0] as BatteryDevice?,
                    isControlAnywhereEnabled = values[1] as Boolean,
                    lights = values[2] as List<Any>,
                    speakers = values[3] as List<Any>,
                    sensorScenes = values[4] as List<DataState>,
                    currentScene = values[5] as DataState?,
                    isPushPermissionsGranted = values[6] as Boolean,
                    updatingNotificationEnabledOnCloud = values[7] as Boolean,
                    notificationsEnabledOnCloud = values[8] as Boolean?,
                )
            }.collect { data -> onCombinedFlowData(data) }
        }
        viewModelScope.launch {
            // Keeps pushSettings at the latest cloud value, which updateNotificationsEnabled
            // copies when it builds the new allowed list.
            repository.devicePushSettings(deviceId).collect { settings ->
                pushSettings.value = settings
            }
        }
        viewModelScope.launch {
            // A one-time read; afterwards the value only changes when updateNotificationsEnabled
            // succeeds.
            notificationsEnabledOnCloud.value = repository.isNotificationEnabled(deviceId, eventType)
        }
        viewModelScope.launch {
            // Asks the permission handler to refresh the push permission once when the screen
            // opens.
            permissionHandler.refreshPushPermission()
        }
    }

    /**
     * Runs on every combined emission, so it must handle the same scene being passed again after
     * each small change.
     */
    suspend fun onCombinedFlowData(data: CombinedFlowData) {
        val device = data.device
        // A missing device closes the screen instead of building a state.
        if (device == null) {
            sendEvent(Event.GoBack)
            return
        }
        val currentScene = data.currentScene
        // Only a scene for this sensor is shown; any other scene, or none, falls through to the
        // branch that finds or starts one.
        if (currentScene is SensorState && currentScene.sensorDeviceId == deviceId) {
            val currentState = currentState()
            // showError, showLearningScreen and the two updating flags exist only in the screen
            // state, so they are copied from the previous state to survive the rebuild.
            val showError = currentState?.showError ?: false
            val cloudNotificationsEnabled = data.notificationsEnabledOnCloud
            val isControlAnywhereEnabled = data.isControlAnywhereEnabled
            val isPushPermissionsGranted = data.isPushPermissionsGranted
            // Shown as on only when all three gates pass: permission granted, Control anywhere on,
            // and the cloud reporting true. For example, with the cloud value still null the
            // result is false even if the scene's flag is true.
            val notificationsEnabled = if (isPushPermissionsGranted && isControlAnywhereEnabled && cloudNotificationsEnabled == true) {
                when (currentScene) {
                    is OpenAndCloseSensorScene -> when (eventType) {
                        // For an open/close scene, any event other than Open, WaterLeak included,
                        // reads closeActions; the same choice repeats in the four lookups below.
                        EventType.Open -> currentScene.openActions
                        else -> currentScene.closeActions
                    }.notificationActive
                    is WaterLeakSensorScene -> currentScene.notificationActive
                }
            } else {
                false
            }
            // The switch shows as busy both before the cloud's first answer and while a toggle is
            // being sent.
            val updatingNotificationsEnabled = cloudNotificationsEnabled == null || data.updatingNotificationEnabledOnCloud
            // Permission is checked first, so with permission missing and Control anywhere off the
            // screen shows MissingNotificationPermission.
            val notificationsInformation = if (!isPushPermissionsGranted) {
                PushNotificationInformation.MissingNotificationPermission
            } else if (!isControlAnywhereEnabled) {
                PushNotificationInformation.ControlAnywhereDisabled
            } else {
                null
            }
            // The learning card shows until dismissed once, and only while lights or speakers are
            // missing. For example, with no lights and one speaker and no dismissal, it shows.
            val hasDismissedLearningModule = corePreferences.getHasDismissedOpenCloseSensorLearningModule()
            val speakers = data.speakers
            val lights = data.lights
            val showLearningCard = !hasDismissedLearningModule && (lights.isEmpty() || speakers.isEmpty())
            val soundEnabled = when (currentScene) {
                is OpenAndCloseSensorScene -> when (eventType) {
                    EventType.Open -> currentScene.openActions
                    else -> currentScene.closeActions
                }.speaker.enabled
                is WaterLeakSensorScene -> currentScene.speaker.enabled
            }
            val selectedSpeakers = when (currentScene) {
                is OpenAndCloseSensorScene -> when (eventType) {
                    EventType.Open -> currentScene.openActions
                    else -> currentScene.closeActions
                }.speaker.speakers
                is WaterLeakSensorScene -> currentScene.speaker.speakers
            }
            val lightEnabled = when (currentScene) {
                is OpenAndCloseSensorScene -> when (eventType) {
                    EventType.Open -> currentScene.openActions
                    else -> currentScene.closeActions
                }.light.enabled
                is WaterLeakSensorScene -> currentScene.light.enabled
            }
            val selectedLights = when (currentScene) {
                is OpenAndCloseSensorScene -> when (eventType) {
                    EventType.Open -> currentScene.openActions
                    else -> currentScene.closeActions
                }.light.lights
                is WaterLeakSensorScene -> currentScene.light.lights
            }
            // Scene flags come from the current scene, while sections appear only when lights or
            // speakers exist; selectedSpeakers is passed through resolveSpeakers together with the
            // available speakers, and selectedLights is used as it is.
            val newState = SensorActionState(
                sensor = device,
                eventType = eventType,
                showError = showError,
                notificationsEnabled = notificationsEnabled,
                updatingNotificationsEnabled = updatingNotificationsEnabled,
                notificationsInformation = notificationsInformation,
                showLearningCard = showLearningCard,
                showLearningScreen = currentState?.showLearningScreen ?: false,
                showSoundSection = speakers.isNotEmpty(),
                soundEnabled = soundEnabled,
                updatingSoundEnabled = currentState?.updatingSoundEnabled ?: false,
                selectedSpeakers = selectedSpeakers.resolveSpeakers(speakers),
                showLightSection = lights.isNotEmpty(),
                lightEnabled = lightEnabled,
                updatingLightEnabled = currentState?.updatingLightEnabled ?: false,
                selectedLights = selectedLights,
            )
            configState.value = newState
        } else {
            val sensorScenes = data.sensorScenes
            // Looks for a scene of this sensor that already has an id for this event; an
            // open/close scene counts for Open only when its openId is set, and for Close only
            // when its closeId is set.
            val existingScene: SensorState? = when (eventType) {
                EventType.Close -> sensorScenes.filterIsInstance<OpenAndCloseSensorScene>()
                    .firstOrNull { sceneState -> sceneState.sensorDeviceId == deviceId && sceneState.sceneId?.closeId != null }
                EventType.Open -> sensorScenes.filterIsInstance<OpenAndCloseSensorScene>()
                    .firstOrNull { sceneState -> sceneState.sensorDeviceId == deviceId && sceneState.sceneId?.openId != null }
                EventType.WaterLeak -> sensorScenes.filterIsInstance<WaterLeakSensorScene>()
                    .firstOrNull { sceneState -> sceneState.sensorDeviceId == deviceId && sceneState.sceneId?.id != null }
            }
            val id = existingScene?.id
            // With no such scene, editing starts on a blank one: id null, lights and speakers
            // enabled but none chosen, notification off.
            if (id == null) {
                // No scene exists yet for this sensor event, start editing a new one
                val newScene = when (eventType) {
                    EventType.Close, EventType.Open -> OpenAndCloseSensorScene(
                        null,
                        deviceId,
                        OpenActions(light = LightActions(lights = emptyList(), enabled = true), speaker = SpeakerActions(speakers = emptyList(), enabled = true), groups = emptyList(), notificationActive = false),
                        CloseActions(light = LightActions(lights = emptyList(), enabled = true), speaker = SpeakerActions(speakers = emptyList(), enabled = true), groups = emptyList(), notificationActive = false),
                    )
                    EventType.WaterLeak -> WaterLeakSensorScene(
                        null,
                        deviceId,
                        SpeakerActions(speakers = emptyList(), enabled = true),
                        LightActions(lights = emptyList(), enabled = true),
                        false,
                        emptyList(),
                    )
                }
                // The new scene becomes the edited scene; the resulting emission then takes the
                // first branch.
                createSceneStateUseCase(newScene)
            } else {
                // With an existing scene, its id is passed to saveSceneUseCase instead of building
                // a new one.
                saveSceneUseCase(id)
            }
        }
    }

    /**
     * Called after the scene flag has already been set to enabled, so every failure path puts the
     * flag back to the opposite value.
     */
    private suspend fun updateNotificationsEnabled(enabled: Boolean) {
        val settings = pushSettings.value
        // Without the cloud's settings there is nothing to edit, so the toggle is reverted and the
        // error is shown.
        if (settings == null) {
            revertNotificationsEnabled(!enabled)
            return
        }
        // Edits a set copy of the allowed events. For example, with allowed [opened], eventType
        // Open and enabled false, an empty list is sent.
        val allowed = settings.allowed.toMutableSet()
        val allowedEventType = when (eventType) {
            EventType.Close -> DevicePushSettingsAllowedEvent.EventType.closed
            EventType.Open -> DevicePushSettingsAllowedEvent.EventType.opened
            EventType.WaterLeak -> DevicePushSettingsAllowedEvent.EventType.waterLeakage
        }
        val allowedEvent = DevicePushSettingsAllowedEvent(allowedEventType)
        if (enabled) {
            allowed.add(allowedEvent)
        } else {
            allowed.remove(allowedEvent)
        }
        // The whole allowed list is sent, so any other events of the device are kept as they were
        // read.
        val result = devicePushSettingsStateUseCase(deviceId, DevicePushSettings(allowed.toList()))
        // On success only the local cloud mirror and the busy flag change, which triggers a new
        // combined emission.
        result.onSuccess {
            notificationsEnabledOnCloud.value = enabled
            isUpdatingNotificationsEnabled.value = false
        }
        if (result.exceptionOrNull() != null) {
            revertNotificationsEnabled(!enabled)
        }
    }

    /**
     * Each null argument leaves that flag as it is; withEventActions gets eventType so only this
     * event's actions are touched.
     */
    fun updateSceneState(
        notificationActive: Boolean? = null,
        soundEnabled: Boolean? = null,
        lightEnabled: Boolean? = null,
    ) {
        // update applies the change atomically to the shared scene state; a null scene stays null.
        setSceneStateUseCase.sceneState.update { scene ->
            scene?.withEventActions(eventType, notificationActive, soundEnabled, lightEnabled)
        }
    }

    /**
     * Takes the value to restore, not the one that failed, clears the busy flag and shows the
     * error.
     */
    fun revertNotificationsEnabled(enabled: Boolean) {
        updateSceneState(notificationActive = enabled)
        isUpdatingNotificationsEnabled.value = false
        updateState { this?.copy(showError = true) }
    }

    // The compiled form's names for the steps above, as its change jobs (FlagToggler: the push notification,
    // FlagEnabler: the lights, FlagDisabler: the chime) and its push settings observer (UpdateObserver) call them.

    /** Changes the edited scene's flags of this event: the push notification ([status]), the lights ([enabled]), the chime ([off]). */
    fun postPushState(status: Boolean? = null, enabled: Boolean? = null, off: Boolean? = null) =
        updateSceneState(notificationActive = status, soundEnabled = off, lightEnabled = enabled)

    /** Saves the edited scene to the hub (its load answers the save's result). */
    val syncUseCase: SaveSelectedSceneUseCase get() = saveSelectedSceneUseCase

    /** Applies one of the screen's state reducers. */
    fun emitUpdate(updater: Function1<*, *>) = updateState(updater)

    /** A failed change puts the push notification flag back to [enabled] and shows the error. */
    fun updatePushPermission(enabled: Boolean) = revertNotificationsEnabled(enabled)

    /** Sends the push notification setting to the cloud. */
    suspend fun updateDevicePushSettings(enabled: Boolean) = updateNotificationsEnabled(enabled)

    /** The sensor's push settings as the cloud last sent them (a field, as the Java collectors write it). */
    @JvmField
    val pushSettingsState: MutableStateFlow<DevicePushSettings?> = pushSettings

    /** Whether the cloud pushes this event, null until known (a field, as PushActiveStateLambda writes it). */
    @JvmField
    val pushEnabledState: MutableStateFlow<Boolean?> = notificationsEnabledOnCloud

    /**
     * The integrations behind Control anywhere's flag (the integration repository the devices use case reads), as the
     * compiled form's LoadScenesCoroutine refreshes their status.
     */
    val dialogNavigator: DeviceActionHandler = DeviceActionHandler(devicesUseCase.integrationRepository)

    /**
     * The push settings' sources as the compiled form's PushSettingsLoader reads them: the push repository (primary)
     * and, over the notification grant's state flow, the permission check (secondary) that lets the sensor's
     * settings be read at all.
     */
    val permissionChecker: TaggedHolder =
        TaggedHolder(8, repository, DelegatingHandler(permissionHandler.pushPermissionGranted))

    /**
     * Toggles the sound flag of this event: the screen is marked busy, the scene is changed, then
     * the busy mark is cleared.
     */
    override fun onTurnOn() {
        val currentState = currentState() ?: return
        val newEnabled = !currentState.soundEnabled
        updateState { currentState.copy(updatingSoundEnabled = true) }
        viewModelScope.launch {
            updateSceneState(soundEnabled = newEnabled)
            updateState { this?.copy(updatingSoundEnabled = false) }
        }
    }

    override fun onSelectSpeakers() {
        sendEvent(Event.GoToEventTriggerScene)
    }

    override fun onEnableControlAnywhere() {
        sendEvent(Event.GotoObmeTixToEnableCa)
    }

    /**
     * Hides the card now and stores the dismissal, so later rebuilds compute showLearningCard as
     * false.
     */
    override fun onDismiss() {
        updateState { this?.copy(showLearningCard = false) }
        corePreferences.setHasDismissedOpenCloseSensorLearningModule(true)
    }

    override fun onLearnMore() {
        sendEvent(Event.GoToIkeaWebsite)
    }

    /**
     * The same busy, change, clear sequence as onTurnOn, but for the light flag.
     */
    override fun onSwitchToggle() {
        val currentState = currentState() ?: return
        val newEnabled = !currentState.lightEnabled
        updateState { currentState.copy(updatingLightEnabled = true) }
        viewModelScope.launch {
            updateSceneState(lightEnabled = newEnabled)
            updateState { this?.copy(updatingLightEnabled = false) }
        }
    }

    /**
     * Toggles the push notification for this event; taps while a cloud write is pending are
     * ignored.
     */
    override fun onDeleteAction() {
        val props = currentState() ?: return
        val newEnabled = !props.notificationsEnabled
        if (isUpdatingNotificationsEnabled.value) {
            return
        }
        // The busy flag is raised before the coroutine starts, so a fast second tap already sees
        // it.
        isUpdatingNotificationsEnabled.value = true
        // The scene flag changes at once; the cloud write below confirms it or reverts it.
        updateSceneState(notificationActive = newEnabled)
        viewModelScope.launch {
            updateNotificationsEnabled(newEnabled)
        }
    }

    /**
     * The same flow as mutableState.
     */
    override fun getConfigState(): StateFlow<SensorActionState?> = configState

    /**
     * Hides the learning screen that onAddAction shows.
     */
    override fun onCloseLearningScreen() {
        updateState { this?.copy(showLearningScreen = false) }
    }

    override fun onBack() {
        sendEvent(Event.GoBack)
    }

    override fun onOpenSettings() {
        sendEvent(Event.GotoApplicationSettings)
    }

    /**
     * Shows the learning screen; it stays until onCloseLearningScreen, since rebuilds copy this
     * flag.
     */
    override fun onAddAction() {
        updateState { this?.copy(showLearningScreen = true) }
    }

    override fun onSelectChimeSpeakers() {
        sendEvent(Event.GoToSelectSpeakersToChime)
    }

    /** The error's confirm: the error is hidden. */
    override fun onConfirm() {
        updateState { this?.copy(showError = false) }
    }

    /** Saves the edited scene to the hub; a failed save shows the error. */
    override fun onSaveClick() {
        viewModelScope.launch {
            // Only a failure changes the screen; a successful save leaves the state as it is.
            if (saveSelectedSceneUseCase().isFailure) {
                updateState { this?.copy(showError = true) }
            }
        }
    }

    override fun onClose() {
        sendEvent(Event.GoBack)
    }

    /**
     * Goes back only if the permission is now granted; otherwise the screen stays unchanged.
     */
    override fun onRetry() {
        viewModelScope.launch {
            if (permissionHandler.isPushPermissionGranted()) {
                navigationUseCase.navigateBack()
            }
        }
    }

    companion object {
        /** The static form that a resumed LoadSettingsContinuation re-enters: [onCombinedFlowData] of [viewModel]. */
        @JvmStatic
        suspend fun processCombinedFlowData(viewModel: SensorActionConfigViewModel, data: CombinedFlowData) =
            viewModel.onCombinedFlowData(data)
    }
}
