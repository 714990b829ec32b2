package app.renlevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.help.offline.RenleVel
import app.ui.compose5.ContactScreen

/**
 * The offline help screen of RenleVelDestination: the help rows for the device type of the route
 * (DeviceTypeViewModel, scoped to [backStackEntry] by the graph) with the contact button, which
 * opens help and support over [navController]'s context.
 */
@Composable
fun RenleVelScreen(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    val handler = remember(navController, backStackEntry) { RenleVel(navController) }
    ContactScreen(handler)
}
