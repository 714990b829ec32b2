package app.ui.compose5

import androidx.navigation.NavController

/** Back navigation for callers holding the NavController. */
object NavigationUtils {

    /** Pops the current destination off [navController]'s back stack; false when nothing was popped. */
    @JvmStatic
    fun popBack(navController: NavController): Boolean = navController.popBackStack()
}
