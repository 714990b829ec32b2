/*
 * Acts as a state-update function: invoke returns a copy of the given state with only its icon
 * replaced, and a state of the wrong type for the kind throws ClassCastException.
 */
package app.scenes2

import app.hub2.SceneEditState as HubSceneEditState
import ui.text.IconValue

// kind 0 updates SceneEditState, other values update HubSceneEditState
internal class IconUpdater(
    private val icon: IconValue,
    private val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as SceneEditState).copy(icon = icon)
            else -> (state as HubSceneEditState).copy(icon = icon)
        }
    }
}
