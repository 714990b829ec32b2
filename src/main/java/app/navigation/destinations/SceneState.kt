/*
 * Immutable snapshot of a scene screen's state; as a data class, each change is made by copying
 * it.
 */
package app.navigation.destinations

import app.scene.trigger.EndTrigger
import app.ui2.DialogState

data class SceneState(
    val loading: Boolean,
    val sceneName: String,
    val items: List<Any?>,
    val triggers: List<Any?>,
    val endTrigger: EndTrigger?,
    val areCoordinatesSet: Boolean,
    val hasSupportForComplexEndTriggers: Boolean,
    val dialogState: DialogState
)
