package activitylog

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.camera.compat.StyledResourceHolder
import app.device.command.DeviceCommandHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.combine
import app.device.model.ProductItem
import app.home3.SceneSyncer
import com.selravik.system2.domain.usecase.device.sensor.SensorEvent
import scene.SensorState
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import sensor.actions.SensorActions
import sensor.actions.SensorActionsCollector
import kotlinx.coroutines.flow.map
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository

// The sources PushSettingsPresenter reads, over the dependencies the sensor view models' creation callbacks
// hand it (app.di.RetainedGraph createDeviceSetUseCase / createSettingsUseCase).

/** The home's devices: each change makes the presenter apply the sensor's state again. */
fun DeviceCommandHandler.observeDevices() = repository.devices

/** Whether the app may post notifications, read when collected over the app context the holder keeps first. */
fun StyledResourceHolder.observeNotificationPermission(): Flow<Boolean> =
    flow { emit(NotificationManagerCompat.from(first as Context).areNotificationsEnabled()) }

/**
 * Each sensor's allowed push events as the hub last sent them (the push notification repository, the presenter's
 * push holder's first slot), by device id; a sensor whose settings came without events has none.
 */
internal fun Any?.getDeviceIdToPushSettings(): Flow<Map<String, List<DevicePushSettingsAllowedEvent.EventType>?>> =
    (this as PushNotificationRepository).deviceIdToPushSettings.map { settings ->
        settings.mapValues { (_, deviceSettings) -> deviceSettings?.allowed?.mapNotNull { it.eventType } }
    }

/**
 * The push settings every sensor has until the hub sends its own (the presenter's fallback): each event a sensor
 * reports is pushed.
 */
internal class NotificationsEvents(val pushSettings: List<DevicePushSettingsAllowedEvent.EventType>?)

/**
 * The shared push settings, read through the push support (the presenter's push holder's second slot), which keeps
 * no per-app choice: every event is pushed.
 */
@Suppress("UnusedReceiverParameter")
internal fun Any?.observeNotificationsEvents(): Flow<NotificationsEvents> =
    flowOf(NotificationsEvents(DevicePushSettingsAllowedEvent.EventType.entries))

/**
 * The activity actions in effect for sensor [sensorId] (SensorActionsCollector), again whenever its scene or its
 * device model changes: the sensor's scene among the hub's scenes and its model among the home's devices (both
 * through the scene sync, the use case's second dependency); a push notification counts only while
 * [notificationsEnabled], the sensor is reachable and its event is among [enabledEvents].
 */
internal operator fun GetEnabledSensorActivityActionsUseCase.invoke(
    sensorId: String,
    notificationsEnabled: Boolean,
    enabledEvents: List<SensorEvent>,
): Flow<SensorActions> {
    val scenes = secondaryDependency as SceneSyncer
    val sensorScene = scenes.scenesState.map { states ->
        states.filterIsInstance<SensorState>().firstOrNull { it.sensorDeviceId == sensorId }
    }
    val sensor = scenes.deviceModels.map { devices -> devices.firstOrNull { it.id == sensorId } as ProductItem? }
    val triples = combine(sensorScene, sensor) { scene, device -> Triple(scene, device, device?.reachable == true) }
    return flow { triples.collect(SensorActionsCollector(this, this@invoke, notificationsEnabled, ArrayList(enabledEvents), sensorId)) }
}
