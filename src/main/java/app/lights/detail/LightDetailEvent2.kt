package app.lights.detail

/** One-off events of the outlet screen: close it, refresh, open edit or insight. */
sealed class LightDetailEvent2
