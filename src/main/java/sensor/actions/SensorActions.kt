package sensor.actions

/**
 * The actions in effect for one sensor, by sensor kind: OpenClose for an open/close sensor,
 * WaterLeak for a water leak sensor.
 */
sealed interface SensorActions
