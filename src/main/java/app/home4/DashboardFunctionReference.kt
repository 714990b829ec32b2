/*
 * Wraps a DashboardFragment receiver as a one-argument function that forwards any NavDirections it
 * gets to AnimatedContentHost.navigate, with null as the third argument.
 */
package app.home4

import androidx.navigation.NavDirections
import app.observer.AnimatedContentHost
import com.selravik.system2.legacy_app.screens.dashboard.home.DashboardFragment

class DashboardFunctionReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (NavDirections) -> Any? {
    override fun invoke(directions: NavDirections) {
        // The receiver must be a DashboardFragment, or this cast throws.
        AnimatedContentHost.navigate(receiver as DashboardFragment, directions, null)
    }
}
