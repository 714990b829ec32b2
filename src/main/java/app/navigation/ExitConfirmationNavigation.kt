package app.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Navigation away from a screen that may show its exit confirmation (the name-and-icon step's "confirmExitDialog"):
// the confirmation, when it shows, is closed first, so it doesn't stay over the next screen.

private fun Fragment.dismissExitConfirmation() {
    (childFragmentManager.findFragmentByTag("confirmExitDialog") as? DialogFragment)?.dismissAllowingStateLoss()
}

/** Opens [directions] from [fragment] with [navController], closing the fragment's exit confirmation first. */
fun navigateWithExitConfirmation(fragment: Fragment, directions: NavDirections, navController: NavController) {
    fragment.dismissExitConfirmation()
    navController.navigate(directions)
}

/** Goes back to [destinationId] (kept on the stack) from [fragment], closing the fragment's exit confirmation first. */
fun navigateBackWithExitConfirmation(fragment: Fragment, destinationId: Int, navController: NavController) {
    fragment.dismissExitConfirmation()
    navController.popBackStack(destinationId, false)
}
