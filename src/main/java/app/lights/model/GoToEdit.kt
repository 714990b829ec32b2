/*
 * A light event carrying the id of the device to edit.
 */
package app.lights.model

data class GoToEdit(val deviceId: String) : LightEvent
