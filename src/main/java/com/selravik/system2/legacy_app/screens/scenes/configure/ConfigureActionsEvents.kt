package com.selravik.system2.legacy_app.screens.scenes.configure

import androidx.navigation.fragment.findNavController
import app.devices.ui.SceneBack
import app.devices.ui.SceneClose
import app.form.ToDeviceControlDirection
import app.navigation.destinations.DeviceControlDestination

/**
 * What the configure-actions step does with its view model's events (app.scenes4.DashboardViewModel): a tapped device
 * or group opens the scene's device control for it (ToDeviceControl with the control arguments as JSON, the scene's
 * device screen's "controlArgs"), back goes one step back, close leaves the scene flow (its activity).
 */
internal fun ConfigureActionsFragment.handleEvent(event: Any?) {
    when (event) {
        is ToDeviceControlDirection -> findNavController().navigate(DeviceControlDestination(event.navArgs.toNavArg()))
        SceneBack -> findNavController().navigateUp()
        SceneClose -> requireActivity().finish()
    }
}
