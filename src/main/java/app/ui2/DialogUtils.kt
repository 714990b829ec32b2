package app.ui2

import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selravik.system2.R
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of a fragment or dialog fragment, for the click handlers and
 * producers that navigate from it. Every name returns the controller of the navigation host the
 * fragment is in.
 */
object DialogUtils {

    /** The navigation controller of [fragment]'s navigation host. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Same as [findNavController]. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]: the select-new-scene screen's navigation (FragmentActionLambda). */
    @JvmStatic
    fun show(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]: the host that navigates to the fragment's next destination. */
    @JvmStatic
    fun getHost(fragment: Fragment): NavController = findNavController(fragment)

    /** The navigation controller of [dialog], a dialog fragment shown as a destination. */
    @JvmStatic
    fun navControllerOf(dialog: Fragment): NavController = findNavController(dialog)

    /** Same as [navControllerOf]. */
    @JvmStatic
    fun navigatorFor(dialog: Fragment): NavController = findNavController(dialog)

    /** Same as [navControllerOf]: the navigation-controller lazies of the dialogs' click handlers. */
    @JvmStatic
    fun resolve(dialog: Fragment): NavController = findNavController(dialog)

    /** Same as [navControllerOf]. */
    @JvmStatic
    fun fromDialog(dialog: Fragment): NavController = findNavController(dialog)

    /** Same as [findNavController]: the navigation-controller lazies of the fragments' handlers. */
    @JvmStatic
    fun forFragment(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]. */
    @JvmStatic
    fun fromFragment(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]: the add-device steps' navigation-controller lazies. */
    @JvmStatic
    fun buildDialog(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]: the device-edit screens' navigation-controller lazies. */
    @JvmStatic
    fun createDialog(fragment: Fragment): NavController = findNavController(fragment)

    /** [fragment]'s default view-model factory, for the view-model lazies of the device-edit screens. */
    @JvmStatic
    fun viewModelFactory(fragment: Fragment): ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory

    /**
     * Confirms that [fragment] has put text on the clipboard. Android 13 and later show their own
     * confirmation, so a short toast is shown only on older versions.
     */
    @JvmStatic
    fun notifyCopied(fragment: Fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(fragment.requireContext(), R.string.poa_screen_copied_message, Toast.LENGTH_SHORT).show()
        }
    }
}
