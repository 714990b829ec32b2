package app.sensor.action

import androidx.navigation.NavController
import app.devicecontrol.LightScenesDestination
import app.device.model.Light
import app.scenes5.SceneSavedEvent
import app.scenes5.ScenesDeviceControlEvent
import app.scenes5.ScenesGroupsAction
import app.ui.compose5.finishActivity
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels

/**
 * The events of a sensor event's action step (NavRouteContent's sensor event action route builds it
 * with kind 1; its view model is app.scenes5.SensorEventActionViewModel): leaving the step with nothing
 * selected or after confirming goes back to the event's device step, a saved scene ends the flow,
 * and a device's control opens the light scenes screen for a light (for the whole scene without
 * one); the other devices have no follow-up screen.
 */
class SensorEventAction(
    private val context: NavController,
    private val eventType: SensorEventActionConfigModels.EventType,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ScenesGroupsAction) -> Unit {
    override fun invoke(event: ScenesGroupsAction) {
        val isOpen = eventType == SensorEventActionConfigModels.EventType.Open
        when (event) {
            ScenesGroupsAction.ClearSelection, ScenesGroupsAction.ConfirmAction ->
                context.popBackStack("control/sensor/{sensor_id}/event/{event_type}", false)
            SceneSavedEvent -> finishActivity(context)
            is ScenesDeviceControlEvent -> when (val device = event.device) {
                is Light -> context.navigate(LightScenesDestination.kind.buildUrl("light_id" to device.id, "is_open" to isOpen))
                null -> context.navigate(LightScenesDestination.kind.buildUrl("is_open" to isOpen))
                else -> {}
            }
        }
    }
}
