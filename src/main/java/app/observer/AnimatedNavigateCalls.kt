package app.observer

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** [AnimatedContentHost.navigate] as a top-level function, under the name the device edit screen's clicks import. */
fun animatedNavigate(fragment: Fragment, directions: NavDirections, navController: NavController?) =
    AnimatedContentHost.navigate(fragment, directions, navController)
