/*
 * Holds a scene's close behaviour: speaker, light, notification flag and groups.
 */
package scene

data class CloseActions(
    override val speaker: SpeakerActions,
    override val light: LightActions,
    override val notificationActive: Boolean,
    override val groups: List<String>
) : SceneActions
