/*
 * Registers the hub-naming screen in the add-hub navigation graph and navigates to it with a
 * boolean resuming flag. The flag travels as a path segment of the route. It is declared as a
 * Boolean nav argument so that the view model can read it from SavedStateHandle under
 * ARG_IS_RESUMING.
 */
package app.devices.ui3

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState

/**
 * Navigation destination for naming the hub during onboarding.
 */
object JalraViaNameDestination : ItemSpec {

    /**
     * This key is shared by the route placeholder, the nav argument and the view model's
     * saved-state lookup, so all three must change together.
     */
    const val ARG_IS_RESUMING = "IS_RESUMING"

    private val navRoute = NavRoute(
        graph = AddHubFeature,
        route = "name_hub/{$ARG_IS_RESUMING}",
    )

    override val style: TypedHolder = UnknownState("JalraViaNameHub")

    override val kind: NavRoute = navRoute

    override fun render(
        scaffold: NavGraphBuilder,
        context: NavHostController,
    ) {
        scaffold.composable(
            route = navRoute.path,
            arguments = listOf(
                navArgument(ARG_IS_RESUMING) {
                    // The flag then arrives as a Boolean for the view model's read instead of as
                    // raw path text.
                    type = NavType.BoolType
                },
            ),
        ) {
            JalraViaNameScreen(context)
        }
    }

    fun navigateWithResuming(
        context: NavController,
        isResuming: Boolean,
    ) = context.navigate(
        route = navRoute.buildUrl(
            ARG_IS_RESUMING to isResuming,
        ),
    ) {
        // If this destination is already on top of the back stack, no second copy of it is
        // stacked.
        launchSingleTop = true
    }
}
