/*
 * Rebuilds the deviceId and sceneId navigation arguments from a Bundle. Both are mandatory
 * non-null strings with no default value. If either key is absent, or present with a null value,
 * construction fails with IllegalArgumentException before any object is created.
 */
package app.scene.trigger2

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssignShortcutButtonClickPatternFragmentArgs(
    val deviceId: String,
    val sceneId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignShortcutButtonClickPatternFragmentArgs {
            bundle.classLoader = AssignShortcutButtonClickPatternFragmentArgs::class.java.classLoader
            // The key check runs first: an absent key and a key that holds null each throw, each
            // with its own message.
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
            // This point is reached only when both strings were found and are non-null.
            return AssignShortcutButtonClickPatternFragmentArgs(deviceId, sceneId)
        }
    }
}
