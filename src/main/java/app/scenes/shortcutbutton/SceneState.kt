/*
 * Immutable scene screen state: name, nullable id, display items and untyped shortcut buttons,
 * printed under the label State.
 */
package app.scenes.shortcutbutton

data class SceneState(
    val sceneName: String,
    val sceneId: String?,
    val shortcutButtonsItems: List<ShortcutButtonItem>,
    val shortcutButtons: List<Any>
) {

    override fun toString(): String =
        "State(sceneName=$sceneName, sceneId=$sceneId, shortcutButtonsItems=$shortcutButtonsItems, shortcutButtons=$shortcutButtons)"
}
