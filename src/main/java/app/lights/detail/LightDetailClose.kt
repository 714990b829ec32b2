package app.lights.detail

/** Sent on refresh; the screen stays open. */
data object LightDetailClose : LightDetailEvent2()
