package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * Opens [target] with this fragment's navigation controller (DashboardFragment hands it to the
 * dashboard's screens as their navigate callback): a NavDirections (the home screen's
 * ToRoomDetailsAction, SelectAudioSourceAction ...) by its action, a String by its route. A target
 * the graph doesn't hold is logged and left, rather than ending the app.
 */
fun Fragment.safeNavigateFromNavController(target: Any) {
    val navController = findNavController()
    try {
        when (target) {
            is NavDirections -> navController.navigate(target)
            is String -> navController.navigate(target)
            else -> Timber.w("Cannot navigate to %s", target)
        }
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "No destination for %s", target)
    }
}
