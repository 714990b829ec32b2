/*
 * Immutable state of the scene editor screen; toString lists all six fields under the label State
 * instead of the class name.
 */
package scene.state

import ui.text.GroupTitle

data class SceneState(
    val sceneName: String,
    val title: GroupTitle,
    val subtitle: GroupTitle,
    val endDelay: Long,
    val showDeleteButton: Boolean,
    val dialogState: ScreenMode
) {
    override fun toString(): String =
        "State(sceneName=$sceneName, title=$title, subtitle=$subtitle, endDelay=$endDelay, " +
            "showDeleteButton=$showDeleteButton, dialogState=$dialogState)"
}
