package app.devicesettings

/** Sends the device's room screen's [event] (sendEvent under the name the screen calls it by). */
internal fun PairingViewModel.reduce(event: PairingEvent) = sendEvent(event)
