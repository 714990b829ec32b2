/*
 * Navigation state that asks to open the editor for the given device id.
 */
package app.control.generic

internal data class GoToEdit(val deviceId: String) : NavigationState()
