/*
 * Maps a screen's navigation events onto actions on a NavHostController. The screen number decides
 * which event type the untyped event is cast to, and which device class and destinations apply.
 * Each branch either finishes the activity, starts an edit intent, or navigates to a route.
 * emptyState serves as the device id in every intent and route URL. Screens 0, 1 and 3 expect
 * RemoteControlModels events, while 2 and every other value expect SensorConfigModels events.
 */
package app.dashboard.routes

import app.ui.compose5.finishActivity
import app.ui.compose5.DeviceNameResolver
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import com.selravik.system2.screen.dashboard.common.sensor.config.SensorConfigModels
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigRoute
import app.dialog2.AssignSpeakerRoute
import app.help.BlindControllerConnectScreen
import app.control.ControlScene
import app.renlevel.RenleVelDestination
import app.devicestate.LightControllerAddDevicesDestination
import app.screen.state.NavRoute
import app.device.model.BlindController
import app.device.model.LightController
import app.device.model.OpenCloseSensor
import app.device.model.SoundController
import app.device.model.WaterLeakSensor
import androidx.navigation.NavHostController
import compose.ComposableContext

/**
 * Handles navigation intents emitted by device remote-control/config screens.
 */
internal class EventRouteHandler(
    val context: NavHostController,
    val emptyState: String,
    private val screen: Int
) : (Any?) -> Unit {
    /**
     * event is typed Any? and cast inside each branch, so an event of the wrong type for this
     * screen number throws, and a null event also throws.
     */
    override fun invoke(event: Any?) {
        val blindControllerId = emptyState

        // The class passed to navigateToRenleVel ties each screen number to a device: 0 blind
        // controller, 1 light controller, 2 open/close sensor, 3 sound controller, and any other
        // value the water leak sensor.
        when (screen) {
            0 -> when (event as RemoteControlModels.Event) {
                RemoteControlModels.Event.GoBack -> finishActivity(context)
                // For the blind controller, editing connected products opens the connect screen
                // for this id rather than a built route.
                RemoteControlModels.Event.GoToEditConnectedProducts -> BlindControllerConnectScreen.navigateToBlindController(
                    appContext = context,
                    deviceId = blindControllerId
                )

                // context.context is the Android Context held by the NavHostController, used both
                // to build the edit intent and to start it.
                RemoteControlModels.Event.GoToEdit -> context.context.startActivity(
                    DeviceNameResolver.createEditIntent(
                        context.context,
                        blindControllerId
                    )
                )

                RemoteControlModels.Event.GoToRenleVel -> RenleVelDestination.navigateToRenleVel(
                    context, BlindController::class.java
                )
            }

            1 -> when (event as RemoteControlModels.Event) {
                RemoteControlModels.Event.GoBack -> finishActivity(context)
                RemoteControlModels.Event.GoToEdit -> context.context.startActivity(
                    DeviceNameResolver.createEditIntent(
                        context.context,
                        blindControllerId
                    )
                )

                // Light controllers edit connected products through an add-devices destination,
                // passing the id and null as the third argument.
                RemoteControlModels.Event.GoToEditConnectedProducts -> LightControllerAddDevicesDestination.navigate(
                    context, blindControllerId, null
                )

                RemoteControlModels.Event.GoToRenleVel -> RenleVelDestination.navigateToRenleVel(
                    context, LightController::class.java
                )
            }

            2 -> when (event as SensorConfigModels.Event) {
                SensorConfigModels.Event.GoBack -> finishActivity(context)
                SensorConfigModels.Event.GoToEdit -> context.context.startActivity(
                    DeviceNameResolver.createEditIntent(context.context, blindControllerId)
                )

                // Both sensor actions build the same route pattern, with the id filling sensor_id
                // and an EventType name filling event_type. With id 7, for example, the
                // placeholders receive 7 and Open.
                SensorConfigModels.Event.GoToFirstAction -> RouteNavigator.navigate(
                    context, NavRoute(ControlScene, "sensor/{sensor_id}/event/{event_type}").buildUrl(
                        "sensor_id" to blindControllerId,
                        "event_type" to SensorEventActionConfigRoute.EventType.Open.name
                    )
                )

                // The second action uses the same pattern with Close, so the two actions differ
                // only in event_type.
                SensorConfigModels.Event.GoToSecondAction -> RouteNavigator.navigate(
                    context, NavRoute(ControlScene, "sensor/{sensor_id}/event/{event_type}").buildUrl(
                        "sensor_id" to blindControllerId,
                        "event_type" to SensorEventActionConfigRoute.EventType.Close.name
                    )
                )

                SensorConfigModels.Event.GoToRenleVel -> RenleVelDestination.navigateToRenleVel(
                    context, OpenCloseSensor::class.java
                )
            }

            3 -> when (event as RemoteControlModels.Event) {
                RemoteControlModels.Event.GoBack -> finishActivity(context)
                RemoteControlModels.Event.GoToEdit -> context.context.startActivity(
                    DeviceNameResolver.createEditIntent(context.context, blindControllerId)
                )

                // Sound controllers manage connected products through the speaker assignment
                // route, again with null as the third argument.
                RemoteControlModels.Event.GoToEditConnectedProducts -> AssignSpeakerRoute.navigateToSpeaker(
                    context, blindControllerId, null
                )

                RemoteControlModels.Event.GoToRenleVel -> RenleVelDestination.navigateToRenleVel(
                    context, SoundController::class.java
                )
            }

            else -> when (event as SensorConfigModels.Event) {
                SensorConfigModels.Event.GoBack -> finishActivity(context)
                // The water leak sensor has a single configurable action, tied to the WaterLeak
                // event type.
                SensorConfigModels.Event.GoToFirstAction -> RouteNavigator.navigate(
                    context, NavRoute(ControlScene, "sensor/{sensor_id}/event/{event_type}").buildUrl(
                        "sensor_id" to blindControllerId,
                        "event_type" to SensorEventActionConfigRoute.EventType.WaterLeak.name
                    )
                )

                SensorConfigModels.Event.GoToSecondAction -> {
                    // Ignored for this sensor type.
                }

                SensorConfigModels.Event.GoToEdit -> context.context.startActivity(
                    DeviceNameResolver.createEditIntent(context.context, blindControllerId)
                )

                SensorConfigModels.Event.GoToRenleVel -> RenleVelDestination.navigateToRenleVel(
                    context, WaterLeakSensor::class.java
                )
            }
        }
    }
}
