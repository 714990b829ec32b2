/*
 * Holds a scene's open behaviour: notification flag, speaker, light and groups.
 */
package scene

data class OpenActions(
    override val notificationActive: Boolean,
    override val speaker: SpeakerActions,
    override val light: LightActions,
    override val groups: List<String>
) : SceneActions
