package app.devicecontrol

import app.lights.model.LightEvent

/** Sends the light control screen's [event], under the name the view model's actions send it by. */
internal fun DeviceControlViewModel.emitEvent(event: LightEvent) = sendEvent(event)
