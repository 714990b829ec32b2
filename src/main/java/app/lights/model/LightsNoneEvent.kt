package app.lights.model

/** Closes the lights screen. */
data object LightsNoneEvent : LightEvent
