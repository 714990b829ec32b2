package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * Opens [directions] with [fragment]'s navigation controller while its view ([owner], the view's lifecycle) is
 * resumed: a click that lands after the screen was left, or while another navigation already took it away, is
 * dropped; a destination the graph doesn't hold is logged and left, as [safeNavigateFromNavController] does.
 */
fun navigateSafe(fragment: Fragment, directions: NavDirections, owner: LifecycleOwner) {
    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    try {
        fragment.findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "No destination for %s", directions)
    }
}
