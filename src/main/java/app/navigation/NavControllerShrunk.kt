package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * NavController members under the shrunk names the screen event handlers call them by.
 */

/**
 * navigate$default(controller, route, navOptions, navigatorExtras, mask): opens [route] with
 * [navOptions]; [defaultMask] marks the parameters left at their defaults (6: the options and the
 * navigator extras), whose values are then not passed on.
 */
fun NavController.Companion.s(navController: NavController, route: String, navOptions: NavOptions?, defaultMask: Int) {
    navController.navigate(route, if (defaultMask and 2 != 0) null else navOptions)
}
