package app.lights

/** Closes the light color screen. */
data object LightListEffect : LightListEvent()
