/*
 * Reads the widget id navigation argument from a Bundle into a typed args object.
 */
package app.scene.shortcut

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShortcutButtonWidgetFragmentArgs(val appWidgetId: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShortcutButtonWidgetFragmentArgs {
            bundle.classLoader = ShortcutButtonWidgetFragmentArgs::class.java.classLoader
            // A missing key falls back to -1, so an empty bundle yields appWidgetId = -1.
            val appWidgetId: Int = if (bundle.containsKey("appWidgetId")) {
                bundle.getInt("appWidgetId")
            } else {
                -1
            }

            return ShortcutButtonWidgetFragmentArgs(appWidgetId)
        }
    }
}
