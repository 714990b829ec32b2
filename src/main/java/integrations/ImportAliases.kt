package integrations

import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.HubListEffect

// The name app.estimate.ComposeLambda (kind 13, the device selection step's top bar) imports for the view model its
// one site hands it: RouteScreens' sensor event action route passes its GroupSelectionViewModel.

typealias IntegrationsViewModel = GroupSelectionViewModel

/** Back on the first step of the sensor action flow leaves the flow (SensorEventHandler closes it on HubListEffect). */
fun GroupSelectionViewModel.goBack() = sendEffect(HubListEffect)
