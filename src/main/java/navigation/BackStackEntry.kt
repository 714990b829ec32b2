package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/**
 * A destination's back stack entry under the type the lowered energy routes
 * (app.energy4.RouteScreens) cast their second argument to; RouteScreens.invoke wraps the entry
 * the navigation host hands in ([of]). The routes read the entry's arguments.
 */
class BackStackEntry(@JvmField val entry: NavBackStackEntry) {
    /** The route's arguments (sensor_id, event_type, sound_remote_id ...). */
    fun getArguments(): Bundle? = entry.arguments

    companion object {
        /** [value] as this type: an entry already wrapped stays as it is. */
        @JvmStatic
        fun of(value: Any?): Any? = when (value) {
            is NavBackStackEntry -> BackStackEntry(value)
            else -> value
        }
    }
}
