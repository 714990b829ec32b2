/*
 * Subclass of ShortcutButtonNavigation carrying scene and device ids; toString replaces the data
 * class default.
 */
package app.scenes.shortcutbutton

data class DualShortcutButtonArgs(
    val sceneId: String,
    val deviceId: String
) : ShortcutButtonNavigation() {

    override fun toString(): String = "ToDualShortcutButton(sceneId=$sceneId, deviceId=$deviceId)"
}
