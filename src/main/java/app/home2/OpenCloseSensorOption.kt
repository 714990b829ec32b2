package app.home2

/** A open/close sensor offered as an option in the scene's push settings: its device id and name. */
data class OpenCloseSensorOption(
    val id: String,
    val title: String,
)
