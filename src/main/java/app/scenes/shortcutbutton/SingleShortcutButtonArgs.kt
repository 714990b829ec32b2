/*
 * Subclass of ShortcutButtonNavigation carrying scene and device ids; toString replaces the data
 * class default.
 */
package app.scenes.shortcutbutton

data class SingleShortcutButtonArgs(
    val sceneId: String,
    val deviceId: String
) : ShortcutButtonNavigation() {

    override fun toString(): String = "ToSingleShortcutButton(sceneId=$sceneId, deviceId=$deviceId)"
}
