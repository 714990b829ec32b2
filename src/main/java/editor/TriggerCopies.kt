package editor

import app.scene.trigger.OpenCloseSensorTrigger

/**
 * The trigger switched on ([isEnabled]) or off, in the form StateLambda id 2 copies it: the trigger's disabled flag.
 * (Kept out of package app.injection so that it is no candidate for the other copy calls there.)
 */
fun OpenCloseSensorTrigger.copy(isEnabled: Boolean): OpenCloseSensorTrigger = copy(disabled = !isEnabled)
