package app.rotary

/**
 * Holds only the device id; unlike the connect types, it has no group.
 */
data class GoToEdit(val deviceId: String) : AppConfigurator()

/** The rotary screen's edit event as the screen event handler names it. */
typealias RotaryEdit = GoToEdit
