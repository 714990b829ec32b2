package app.devicesettings

/** Sends the device's room screen's [event], under the first commit's name for sendEvent. */
internal fun PairingViewModel.reduce(event: PairingEvent) = sendEvent(event)
