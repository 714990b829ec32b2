package navhost

import androidx.navigation.NavController

/** A screen host that navigates its screens (FragmentActionRunner kind 22). */
interface NavigationHost {
    val navController: NavController
}
