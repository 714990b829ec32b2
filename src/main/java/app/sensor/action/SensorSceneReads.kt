package app.sensor.action

import app.dashboard.sensor.GroupSelectionViewModel
import app.device.model.Light
import app.device.model.ProductItem
import app.device.model.ProductSummary
import app.multi.DelegatingAdapter
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.ScenesRepository
import scene.CloseActions
import scene.DataState
import scene.LightActions
import scene.OpenActions
import scene.OpenAndCloseSensorScene
import scene.SensorState
import scene.WaterLeakSensorScene

/*
 * The sensor event action screen's reads of the scenes its sensors start, under the names it gives
 * them: the hub's scenes (the state holder is DelegatingAdapter's scenes-repository form, kind 10),
 * the sensor scenes among them, each one's sensor id and the lights of its events.
 */

/** The hub's scenes the holder was built over (DelegatingAdapter(ScenesRepository)). */
internal val DelegatingAdapter.repository: ScenesRepository get() = target as ScenesRepository

/** The scenes that a sensor starts, each time the hub's scenes change. */
internal val ScenesRepository.sensorConfigs: Flow<List<SensorState>?> get() = scenesState.map { it.filterIsInstance<SensorState>() }

internal val SensorState.sensorId: String get() = sensorDeviceId

/** What an open/close sensor's scene does when the sensor opens, and when it closes. */
internal val OpenAndCloseSensorScene.openTrigger: OpenActions get() = openActions
internal val OpenAndCloseSensorScene.closeTrigger: CloseActions get() = closeActions
internal val OpenActions.onOpen: LightActions get() = light
internal val CloseActions.onClose: LightActions get() = light

/** What a water leak sensor's scene does when the sensor reports a leak. */
internal val WaterLeakSensorScene.onMotion: LightActions get() = light

/**
 * The scene with [lights] as the lights of [sensorId]'s [eventType]: the open or close side of an
 * open/close sensor's scene, a water leak sensor's leak; any other scene is left as it is.
 */
internal fun DataState.withSensorLights(sensorId: String, eventType: EventType, lights: List<Light>): DataState = when {
    this is OpenAndCloseSensorScene && sensorDeviceId == sensorId -> when (eventType) {
        EventType.Open -> copy(openActions = openActions.copy(light = openActions.light.copy(lights = lights)))
        EventType.Close -> copy(closeActions = closeActions.copy(light = closeActions.light.copy(lights = lights)))
        EventType.WaterLeak -> this
    }
    this is WaterLeakSensorScene && sensorDeviceId == sensorId && eventType == EventType.WaterLeak ->
        copy(light = light.copy(lights = lights))
    else -> this
}

/** The selection rebuilt from the home's devices as the device flows hand them (summaries that are items). */
internal fun GroupSelectionViewModel.rebuildState(focusDevice: ProductSummary, candidateDevices: List<ProductSummary>) =
    rebuildState(focusDevice as ProductItem, candidateDevices.filterIsInstance<ProductItem>())

/** The device whose control a sensor scene event opens (none: the whole scene), as SensorActionEventHandler reads it. */
internal val app.scenes5.ScenesDeviceControlEvent.product get() = device
