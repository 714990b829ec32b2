package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Fragment navigation under the name the Java settings screens call it by (AccessWhileAwayDialogComposable). */
object NavigationHelper {
    /** Navigates [fragment]'s nav controller along [directions], with [options] where given. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections, options: NavOptions?) =
        fragment.findNavController().navigate(directions, options)
}
