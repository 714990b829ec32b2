package app.lights.detail

/** Closes the outlet screen. */
data object LightDetailNone : LightDetailEvent2()
