package app.events

/** The user toggled whether the sensor [deviceId] is enabled. */
data class EnabledToggled(val deviceId: String)
