package app.lights

import app.device.model.AdaptiveProfile
import app.device.model.LightColorTimeSlot

/** The profile's time slots (its schedule), as the adaptive light card lists them. */
internal val AdaptiveProfile.devices: List<LightColorTimeSlot>
    get() = schedule.filterIsInstance<LightColorTimeSlot>()

/**
 * The adaptive profile card's edit button: the listener's confirm, which opens the profile's editor (the room
 * colour view model's onConfirm goes to GoToEditProfile with the light and the profile).
 */
internal fun ColorPickerListener.onEditProfile() = onConfirm()
