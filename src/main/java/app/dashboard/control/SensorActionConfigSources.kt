package app.dashboard.control

import app.device.model.BatteryDevice
import app.device.model.Light
import app.device.model.Speaker
import app.home3.SceneSyncer
import app.home3.ShortcutSceneManager
import app.navigation.AppNavigator
import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.EditScenesRepository
import scene.BasicSceneId
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.OpenCloseSensorId
import scene.SceneIdentifier
import scene.SensorState
import scene.WaterLeakSensorScene

// What the sensor action screen's view model (SensorActionConfigViewModel) reads from its dependencies, under the
// names it calls them by.

/** The sensor with [deviceId] among the home's devices; null once it is gone (the screen then closes). */
fun ShortcutSceneManager.observeDevice(deviceId: String): Flow<BatteryDevice?> =
    devices.map { devices -> devices.filterIsInstance<BatteryDevice>().firstOrNull { it.id == deviceId } }

/** The home's lights. */
fun ShortcutSceneManager.observeLights(): Flow<List<Light>> = devices.map { devices -> devices.filterIsInstance<Light>() }

/** The home's speakers. */
fun ShortcutSceneManager.observeSpeakers(): Flow<List<Speaker>> = devices.map { devices -> devices.filterIsInstance<Speaker>() }

/** The hub's scenes that a sensor starts. */
fun SceneSyncer.sensorScenes(): Flow<List<DataState>> = scenesState.map { scenes -> scenes.filterIsInstance<SensorState>() }

/** Selects the saved scene with [sceneId] for editing. */
suspend operator fun EditScenesRepository.invoke(sceneId: SceneIdentifier): Result<Unit> = selectScene(sceneId)

/** Saves the edited scene to the hub. */
suspend operator fun EditScenesRepository.invoke(): Result<Unit> = saveCurrentScene()

/** Saves the edited scene to the hub, as the compiled form's change jobs call it (the view model's syncUseCase). */
suspend fun EditScenesRepository.load(): Result<Unit> = saveCurrentScene()

/** Starts editing [scene], a scene not saved yet. */
operator fun EditScenesRepository.invoke(scene: DataState) {
    sceneState.value = scene
}

/** The sensor's push settings as the cloud last sent them; null until they are loaded. */
fun PushNotificationRepository.devicePushSettings(deviceId: String): Flow<DevicePushSettings?> =
    deviceIdToPushSettings.map { settings -> settings[deviceId] }

/**
 * Whether the cloud pushes [eventType] of the sensor with [deviceId] (its settings loaded once if not yet); settings
 * that cannot be loaded count as off.
 */
suspend fun PushNotificationRepository.isNotificationEnabled(deviceId: String, eventType: EventType): Boolean {
    val settings = getOrUpdatePushSettingsForDevice(deviceId).getOrNull()
    return when (eventType) {
        EventType.Open -> settings?.isOpenPushActive()
        EventType.Close -> settings?.isClosePushActive()
        EventType.WaterLeak -> settings?.isWaterleakPushActive()
    } ?: false
}

/** Sends the sensor's allowed push events to the cloud. */
suspend operator fun PushNotificationRepository.invoke(deviceId: String, settings: DevicePushSettings): Result<Unit> =
    updatePushSettingsForDevice(deviceId, settings)

/** Leaves the screen. */
fun AppNavigator.navigateBack(): Boolean = goBack()

/** The open/close scene's ids under the name the view model reads them by. */
val OpenAndCloseSensorScene.sceneId: OpenCloseSensorId? get() = id

/** The water leak scene's id under the name the view model reads it by. */
val WaterLeakSensorScene.sceneId: BasicSceneId? get() = id

/**
 * The scene with the actions of [eventType] changed: each value given replaces its flag (the push notification, the
 * chime's, the lights'). An open/close scene changes its open actions for Open and its close actions otherwise, as
 * the screen reads them; other scenes stay as they are.
 */
fun DataState.withEventActions(
    eventType: EventType,
    notificationActive: Boolean?,
    soundEnabled: Boolean?,
    lightEnabled: Boolean?,
): DataState = when (this) {
    is OpenAndCloseSensorScene -> when (eventType) {
        EventType.Open -> copy(
            openActions = openActions.copy(
                notificationActive = notificationActive ?: openActions.notificationActive,
                speaker = openActions.speaker.copy(enabled = soundEnabled ?: openActions.speaker.enabled),
                light = openActions.light.copy(enabled = lightEnabled ?: openActions.light.enabled),
            ),
        )
        else -> copy(
            closeActions = closeActions.copy(
                notificationActive = notificationActive ?: closeActions.notificationActive,
                speaker = closeActions.speaker.copy(enabled = soundEnabled ?: closeActions.speaker.enabled),
                light = closeActions.light.copy(enabled = lightEnabled ?: closeActions.light.enabled),
            ),
        )
    }
    is WaterLeakSensorScene -> copy(
        notificationActive = notificationActive ?: this.notificationActive,
        speaker = speaker.copy(enabled = soundEnabled ?: speaker.enabled),
        light = light.copy(enabled = lightEnabled ?: light.enabled),
    )
    else -> this
}

/** The chosen speakers among the home's [speakers] (a scene keeps only their ids). */
fun List<String>.resolveSpeakers(speakers: List<Any>): List<Speaker> =
    speakers.filterIsInstance<Speaker>().filter { it.id in this }
