package app.lightcolor

import app.lights.LightListEffect

/** Sends the colour screen's [effect] (back to the light list) through sendEvent, under the name the screen calls it by. */
internal fun LightColorViewModel.sendEffect(effect: LightListEffect) = sendEvent(effect)
