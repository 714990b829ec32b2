package app.home2

/** A motion sensor offered as an option in the scene's push settings: its device id and name. */
data class MotionSensorOption(
    val id: String,
    val title: String,
)
