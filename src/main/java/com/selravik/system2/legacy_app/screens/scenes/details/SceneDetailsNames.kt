package com.selravik.system2.legacy_app.screens.scenes.details

import androidx.navigation.fragment.findNavController
import app.navigation.destinations.DeviceControlDestination
import app.navigation.destinations.SceneAction2
import app.navigation.destinations.ToDeviceControl
import app.navigation.destinations.SensorTriggerDestination
import app.navigation.destinations.ShortcutButtonTriggerDestination
import app.navigation.destinations.SunsetSunriseTriggerDestination
import app.navigation.destinations.TimeTriggerDestination
import app.navigation.destinations.ToControllerTrigger
import app.navigation.destinations.ToSelectTrigger
import app.navigation.destinations.ToSensorTrigger
import app.navigation.destinations.ToSunsetSunriseTrigger
import app.navigation.destinations.ToTimeTrigger
import com.selravik.system2.R
import app.ui.ActivityContextHolder

/**
 * The scene details' back (its BackHandler's action): the details screen's activity is closed, not
 * through the back dispatcher, which would hand the press to the same BackHandler again.
 */
internal fun ActivityContextHolder.navigateBack() = activity.finish()

/**
 * What the scene details do with their view model's events (SceneTriggerViewModel): a tapped trigger opens its
 * set-up (time, sensor, sunset/sunrise, shortcut button: the kind's destination), add trigger the trigger choice, a
 * saved scene (ON, after refresh saved it) leaves the scene flow, a device of the scene opens its control.
 */
internal fun SceneDetailsFragment.handleEvent(event: Any?) {
    when (event) {
        is ToTimeTrigger -> findNavController().navigate(TimeTriggerDestination(event.triggerId))
        is ToSensorTrigger -> findNavController().navigate(SensorTriggerDestination(event.triggerId))
        is ToSunsetSunriseTrigger -> findNavController().navigate(SunsetSunriseTriggerDestination(event.triggerId))
        is ToControllerTrigger -> findNavController().navigate(ShortcutButtonTriggerDestination(event.triggerId))
        ToSelectTrigger -> findNavController().navigate(R.id.to_select_trigger)
        is ToDeviceControl -> findNavController().navigate(DeviceControlDestination(event.args.toNavArg()))
        SceneAction2.ON -> requireActivity().finish()
    }
}
