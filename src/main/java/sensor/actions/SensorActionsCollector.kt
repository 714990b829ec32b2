/*
 * Maps each incoming triple of scene state, device and availability flag to a SensorActions value
 * and passes it on. When a scene is present, its settings build the action sets; with no scene,
 * the device's type picks an empty result of matching shape. Notification needs four conditions at
 * once; sound or light need only an enabled flag and a non-empty target list.
 */
package sensor.actions

import app.device.model.OpenCloseSensor
import app.device.model.ProductItem
import app.device.model.WaterLeakSensor
import com.selravik.system2.domain.usecase.device.sensor.SensorEvent
import com.selravik.system2.domain.usecase.device.sensor.SensorActivityAction
import kotlinx.coroutines.flow.FlowCollector
import scene.OpenAndCloseSensorScene
import scene.SensorState
import scene.WaterLeakSensorScene

/**
 * enabledEvents is only queried with contains, so order and duplicates are irrelevant; deviceId
 * only feeds the not-found error message.
 */
internal class SensorActionsCollector(
    private val downstream: FlowCollector<SensorActions>,
    private val useCase: GetEnabledSensorActivityActionsUseCase,
    private val notificationsEnabled: Boolean,
    private val enabledEvents: ArrayList<SensorEvent>,
    private val deviceId: String
) : FlowCollector<Triple<SensorState?, ProductItem?, Boolean>> {
    override suspend fun emit(value: Triple<SensorState?, ProductItem?, Boolean>) {
        val (scene, device, isAvailable) = value
        val actions = when (scene) {
            is OpenAndCloseSensorScene -> {
                val openActions = buildSet {
                    // For example, if enabledEvents lacks Open, this set can hold at most Sound
                    // and Light, whatever the other three conditions say.
                    if (scene.openActions.notificationActive && notificationsEnabled && isAvailable && enabledEvents.contains(SensorEvent.Open))
                        add(SensorActivityAction.Notification)
                    // A speaker enabled with no speakers listed adds nothing; the light check
                    // follows the same rule.
                    if (scene.openActions.speaker.enabled && scene.openActions.speaker.speakers.isNotEmpty())
                        add(SensorActivityAction.Sound)
                    if (scene.openActions.light.enabled && scene.openActions.light.lights.isNotEmpty())
                        add(SensorActivityAction.Light)
                }

                val closeActions = buildSet {
                    // Mirrors the open rules but is gated on the Close event.
                    if (scene.closeActions.notificationActive && notificationsEnabled && isAvailable && enabledEvents.contains(SensorEvent.Close))
                        add(SensorActivityAction.Notification)
                    if (scene.closeActions.speaker.enabled && scene.closeActions.speaker.speakers.isNotEmpty())
                        add(SensorActivityAction.Sound)
                    if (scene.closeActions.light.enabled && scene.closeActions.light.lights.isNotEmpty())
                        add(SensorActivityAction.Light)
                }

                OpenClose(openActions, closeActions)
            }

            is WaterLeakSensorScene -> {
                val actions = buildSet {
                    if (scene.notificationActive && notificationsEnabled && isAvailable && enabledEvents.contains(SensorEvent.WaterLeak))
                        add(SensorActivityAction.Notification)
                    if (scene.speaker.enabled && scene.speaker.speakers.isNotEmpty())
                        add(SensorActivityAction.Sound)
                    if (scene.light.enabled && scene.light.lights.isNotEmpty())
                        add(SensorActivityAction.Light)
                }
                WaterLeak(actions)
            }

            // With no scene, only the product's type matters and both sets stay empty.
            null -> {
                when (device) {
                    null -> {
                        // error throws IllegalStateException, so emit exits without sending
                        // anything downstream.
                        error("Device with id '${deviceId}' not found")
                    }

                    is OpenCloseSensor -> {
                        OpenClose(emptySet(), emptySet())
                    }

                    is WaterLeakSensor -> {
                        WaterLeak(emptySet())
                    }

                    else -> {
                        error("Unsupported device type ${device::class.java.name}")
                    }
                }
            }
        }
        // Reached only when no branch threw, so each successful triple produces one value.
        downstream.emit(actions)
    }
}
