/*
 * Turns the name and icon checks into a state update: the name counts as valid only when it is
 * filled and an icon is chosen, and the copy also carries the name and a help-text value.
 */
package app.scenes2

import app.hub2.SceneEditState as HubSceneEditState

// kind 0 updates State, other values update HubSceneEditState
internal class NameValidationUpdater(
    private val nameFilled: Boolean,
    private val iconChosen: Boolean,
    private val wakeupScene: Boolean,
    private val name: String?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(state: Any?): Any? {
        val isValid = nameFilled && iconChosen
        // Wakeup scenes never get help text; otherwise a missing icon outranks a missing name, so
        // with both missing the icon value is used.
        val helpText = when {
            wakeupScene -> null
            !iconChosen -> 2132019045
            !nameFilled -> 2132019044
            else -> null
        }
        return when (kind) {
            0 -> (state as SceneEditState).copy(nameValid = isValid, helpText = helpText, name = name)
            else -> (state as HubSceneEditState).copy(nameValid = isValid, helpText = helpText, name = name)
        }
    }
}
