package app.home2

/**
 * The sensor push settings of a scene: the scene's name, the sensors offered as options
 * ([WaterSensorOption], [MotionSensorOption], [OpenCloseSensorOption]) and whether they still load.
 */
data class SceneState(
    val sceneName: String,
    val items: List<Any>,
    val isLoading: Boolean,
)
