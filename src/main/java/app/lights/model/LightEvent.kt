package app.lights.model

/** One-off events of the lights screen: close it, or go to more colors, offline help or edit. */
sealed interface LightEvent
