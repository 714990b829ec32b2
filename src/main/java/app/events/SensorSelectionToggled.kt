package app.events

/** The user toggled the selection of the sensor [deviceId]. */
data class SensorSelectionToggled(val deviceId: String)
