package scene

/**
 * What one side of a sensor scene does: the speakers and lights it drives, whether it sends a
 * notification, and the device groups it includes.
 */
interface SceneActions {
    val speaker: SpeakerActions
    val light: LightActions
    val notificationActive: Boolean
    val groups: List<String>
}
