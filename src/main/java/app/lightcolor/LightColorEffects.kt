package app.lightcolor

import app.lights.LightListEffect

/** Sends the colour screen's [effect] (back to the light list), under the first commit's name for sendEvent. */
internal fun LightColorViewModel.sendEffect(effect: LightListEffect) = sendEvent(effect)
