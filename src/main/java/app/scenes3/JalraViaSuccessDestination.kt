/*
 * Registers a navigation destination for a success screen whose route carries the name of a
 * JalraViaSuccessState constant as a string path argument. navigate writes the state's name into
 * the route, and render declares a string argument under the same key so the screen's view model
 * can read it back.
 */
package app.scenes3

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addhub.AddHubFeature
import app.dashboard.ScreenContent
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import destination.Destination
import destination.DestinationName
import destination.DestinationRoute
import screen.ScreenName
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

object JalraViaSuccessDestination : Destination {

    fun navigate(navController: NavController, state: JalraViaSuccessState) = with(navController) {
        // launchSingleTop stops a repeated navigate to this route from stacking a second copy when
        // this screen is already at the top of the back stack.
        navigate(ROUTE.withArgs(ARG_SUCCESS_STATE to state.name)) {
            launchSingleTop = true
        }
    }

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(
            route = ROUTE.getPath(),
            arguments = listOf(navArgument(ARG_SUCCESS_STATE) { type = NavType.StringType }),
        ) {
            (ScreenContent(composableContext, 23) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(this, it)
        }
    }

    override val kind: DestinationRoute get() = ROUTE

    override val style: ScreenName get() = NAME

    /**
     * This key is also the placeholder name inside ROUTE's path, so the two must stay identical
     * for the argument to be filled and read.
     */
    const val ARG_SUCCESS_STATE = "ARG_SUCCESS_STATE"
    val NAME = DestinationName("JalraViaSuccess")
    val ROUTE = DestinationRoute(AddHubFeature, "success/{ARG_SUCCESS_STATE}")
}
