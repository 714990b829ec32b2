package app.sunset.ui

import app.ui2.DialogState

/**
 * The dialog the sunset/sunrise screen shows over its picker (SunsetSunriseState.dialogState).
 * showStateDialog draws Dismissible (a dialog closed by a tap outside) and Message (the error
 * message) and nothing for None; the save reducers (scenes4 StateUpdateLambda 24, 26, 27) set
 * Sunrise, Sunset and None.
 */
enum class SunsetSunriseDialog : DialogState {
    None,
    Dismissible,
    Message,
    Sunrise,
    Sunset,
}
