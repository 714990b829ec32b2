/*
 * Event carrying the light and the profile ID to edit.
 */
package app.lights

import app.device.model.Light

data class GoToEditProfile(val light: Light, val profileId: String) : LightListEvent()
