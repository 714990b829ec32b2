package app.home2

/** A water leak sensor offered as an option in the scene's push settings: its device id and name. */
data class WaterSensorOption(
    val id: String,
    val title: String,
)
