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

object JalraViaSuccessDestination : Destination {

    context(NavController)
    fun navigate(state: JalraViaSuccessState) {
        // The state travels as its enum name and is read back with valueOf; launchSingleTop stops
        // a second copy stacking when this screen is already on top.
        navigate(ROUTE.withArgs(ARG_SUCCESS_STATE to state.name)) {
            launchSingleTop = true
        }
    }

    context(NavController)
    override fun NavGraphBuilder.register() {
        composable(
            route = ROUTE.pattern(),
            arguments = listOf(navArgument(ARG_SUCCESS_STATE) { type = NavType.StringType }),
        ) {
            ScreenContent(this@NavController)
        }
    }

    override fun route(): DestinationRoute = ROUTE

    override fun screenName(): ScreenName = NAME

    const val ARG_SUCCESS_STATE = "ARG_SUCCESS_STATE"
    val NAME = DestinationName("JalraViaSuccess")
    val ROUTE = DestinationRoute(AddHubFeature, "success/{ARG_SUCCESS_STATE}")
}
