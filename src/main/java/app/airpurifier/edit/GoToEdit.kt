/*
 * Declares an AirPurifierEditEvent variant whose only payload is a device id string.
 */
package app.airpurifier.edit

data class GoToEdit(val deviceId:String): AirPurifierEditEvent()
