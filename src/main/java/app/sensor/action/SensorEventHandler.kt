/*
 * Turns the events of the two sensor-action steps into navigation calls on one NavController.
 * SensorEventHandler moves from device selection to action configuration, carrying the event type
 * by name. It finishes the activity when nothing was picked or when a HubListEffect arrives.
 * SensorActionEventHandler returns to the sensor control route, finishes the activity, or opens
 * the light scenes screen with an is_open flag derived from the event type.
 */
package app.sensor.action

import androidx.navigation.NavController
import app.dashboard.sensor.DeviceEvent
import app.dashboard.sensor.GoToNextStep
import app.dashboard.sensor.HubListEffect
import app.devicecontrol.LightScenesDestination
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.Speaker
import app.ui.compose5.finishActivity
import app.scenes5.ConfigureActionsDestination
import app.scenes5.ScenesDeviceControlEvent
import app.scenes5.SensorCloseRequest
import app.scenes5.SensorControlRequest
import app.scenes5.SensorSceneEvent
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels

/** Handles the events of the device connection step of a sensor event action. */
class SensorEventHandler(
    private val context: NavController,
    private val eventType: SensorEventActionConfigModels.EventType
) : (DeviceEvent) -> Unit {
    /** The form RouteScreens (case 1) builds it in: kind 0, the device selection step's events. */
    constructor(context: NavController, eventType: SensorEventActionConfigModels.EventType, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(context, eventType)

    override fun invoke(event: DeviceEvent) {
        when (event) {
            is GoToNextStep -> {
                // With no devices selected there is no action to configure, so the flow ends
                // instead of moving on.
                if (event.selectedDevicesCount == 0) {
                    finishActivity(context)
                } else {
                    // The event type goes into the route as its enum name, for example Open.
                    context.navigate(
                        ConfigureActionsDestination.configureActionsRoute.buildUrl(
                            "event_type" to eventType.name
                        )
                    )
                }
            }
            HubListEffect -> finishActivity(context)
        }
    }
}

/** Handles the events of the action configuration step of a sensor event action. */
class SensorActionEventHandler(
    private val context: NavController,
    private val eventType: SensorEventActionConfigModels.EventType
) : (ScenesDeviceControlEvent) -> Unit {
    override fun invoke(event: ScenesDeviceControlEvent) {
        when (event) {
            // Passing false pops only the destinations above the sensor control route, leaving
            // that screen on top; the returned flag is ignored.
            SensorControlRequest -> context.popBackStack("control/sensor/{sensor_id}/event/{event_type}", false)
            SensorCloseRequest -> finishActivity(context)
            is SensorSceneEvent -> {
                // is_open is true only for the Open event type, so every other event type opens
                // the light scenes screen with false.
                when (val product = event.product) {
                    is Light -> context.navigate(
                        LightScenesDestination.kind.buildUrl(
                            "light_id" to product.id,
                            "is_open" to (eventType == SensorEventActionConfigModels.EventType.Open)
                        )
                    )
                    // Only lights have a follow-up configuration screen.
                    is AirPurifier, is Blind, is Outlet, is Speaker -> {}
                    // Without a product, the same screen opens with only the is_open argument and
                    // no light_id.
                    null -> context.navigate(
                        LightScenesDestination.kind.buildUrl(
                            "is_open" to (eventType == SensorEventActionConfigModels.EventType.Open)
                        )
                    )
                }
            }
        }
    }
}
