/*
 * Carries a device id as a LightDetailEvent2 event, compared by value.
 */
package app.lights.detail

data class GoToEdit(val deviceId: String) : LightDetailEvent2()
