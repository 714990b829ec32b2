/*
 * Holds the two navigation arguments deviceId and sceneId and rebuilds them from a Bundle.
 * fromBundle requires both keys, and neither has a default value. A missing key or a null value
 * throws IllegalArgumentException.
 */
package app.scene.trigger2

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssignLanroVik2ClickPatternFragmentArgs(
    val deviceId: String,
    val sceneId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignLanroVik2ClickPatternFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AssignLanroVik2ClickPatternFragmentArgs::class.java.classLoader
            // containsKey separates a missing key from a key that maps to null, so the two cases
            // throw with different messages. The same check is repeated for sceneId below.
            val deviceId = if (bundle.containsKey("deviceId")) {
                bundle.getString("deviceId")
                    ?: throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val sceneId = if (bundle.containsKey("sceneId")) {
                bundle.getString("sceneId")
                    ?: throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
            }
            return AssignLanroVik2ClickPatternFragmentArgs(deviceId, sceneId)
        }
    }
}
