/*
 * Navigation directions passing a device id and a scene id. Each read of arguments stores both as
 * strings in a fresh Bundle, and toString replaces the data class default with its own label.
 */
package app.scenes.shortcutbutton

import android.os.Bundle
import androidx.navigation.NavDirections

data class AssignClickPatternLanroVik2Args(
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
        get() = 2131428418

    override fun toString(): String =
        "ToAssignButtonAndClickPatternLanroVik2(deviceId=$deviceId, sceneId=$sceneId)"
}
