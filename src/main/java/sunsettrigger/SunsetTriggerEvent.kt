package sunsettrigger

import app.scenes.trigger.SunsetTriggerEffect

/**
 * The sunset/sunrise trigger screen's location steps: the view model asks the screen for the
 * location permission or for location services to be turned on, and the screen reports a refusal
 * back through SunsetTriggerViewModel.onEvent.
 */
sealed class SunsetTriggerEvent : SunsetTriggerEffect() {
    /** The location permission was refused (as the dialog's negative button does). */
    object OnNegativeButtonPressed : SunsetTriggerEvent()

    /** Ask the user for the location permission. */
    object RequestLocationPermission : SunsetTriggerEvent()

    /** Open the system's location settings so location services can be turned on. */
    object ActivateLocationServices : SunsetTriggerEvent()
}
