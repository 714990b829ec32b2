package app.lights

/** One-off events of the light color screens: close, or edit an adaptive profile. */
sealed class LightListEvent
