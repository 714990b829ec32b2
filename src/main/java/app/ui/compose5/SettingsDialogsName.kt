package app.ui.compose5

// SettingsDialogs is the JVM name of SettingsDialogs.kt's file facade; Kotlin can't name a facade, so its Kotlin callers
// (app.devices.edit.MoveDeviceToRoomStateHandler: `SettingsDialogs.listsEqual(a, b)`) get the name as an alias of an
// object holding the facade's step in the form they call it. A typealias makes no JVM class, so the two don't clash.

typealias SettingsDialogs = SettingsDialogsCalls

/** SettingsDialogs.kt's steps as its Kotlin callers call them. */
object SettingsDialogsCalls {
    /** Whether [list] and [other] hold equal items in the same order (isListAndListEquals). */
    fun listsEqual(list: List<*>?, other: Any?): Boolean = list.isListAndListEquals(other)
}
