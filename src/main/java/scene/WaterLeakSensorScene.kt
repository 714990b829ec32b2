package scene

/**
 * Holds exactly one speaker action and one light action; id may be null.
 */
data class WaterLeakSensorScene(
    override val id: BasicSceneId?,
    override val sensorDeviceId: String,
    // A field, as the Java collectors read it.
    @JvmField
    val speaker: SpeakerActions,
    val light: LightActions,
    val notificationActive: Boolean,
    @JvmField
    val groups: List<String>
) : SensorState
