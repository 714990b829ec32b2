package app.events

/** The user paired ([selected]) or unpaired the sensor [deviceId] with the scene. */
data class PairingStatusUpdated(val selected: Boolean, val deviceId: String)
