package app.hub.ui

import app.scene.trigger.EndTrigger
import app.ui2.DialogHelpers

data class SceneState(
    val sceneName: String,
    val endTrigger: EndTrigger?,
    val hasCoordinates: Boolean,
    val dialogState: DialogHelpers
) {
    /**
     * Prints the type as State rather than SceneState, listing all four fields.
     */
    override fun toString(): String =
        "State(sceneName=$sceneName, endTrigger=$endTrigger, hasCoordinates=$hasCoordinates, dialogState=$dialogState)"
}
