/*
 * Navigation directions passing a device id and a scene id. They match the LanroVik2 variant in
 * their Bundle keys and differ only in action id and toString label.
 */
package app.scenes.shortcutbutton

import android.os.Bundle
import androidx.navigation.NavDirections

data class AssignClickPatternShortcutButtonArgs(
    val deviceId: String,
    val sceneId: String
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("sceneId", sceneId)
            return bundle
        }

    override val actionId: Int
        get() = 2131428417

    override fun toString(): String =
        "ToAssignButtonAndClickPatternShortcutButton(deviceId=$deviceId, sceneId=$sceneId)"
}
