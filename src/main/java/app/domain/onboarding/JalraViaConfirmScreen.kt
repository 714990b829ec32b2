/*
 * Registers the confirm-hub destination in a navigation graph and navigates to it. render and
 * registerNavigation both use confirmHubRoute.path, so the destination that is added is the one
 * that is reached. kind and style expose the route and its named node.
 */
package app.domain.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NamedNode
import app.screen.state.NavRoute
import energy.settings.remove.RemoveProfileActionLambda
import app.zenvevo.NavRouteContent

object JalraViaConfirmScreen : ItemSpec {
    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        val route = kind.path
        val content = NavRouteContent(composableContext, 17)
        // The route is read through the kind getter, and the content object is cast to the
        // composable lambda type that composable() takes.
        composableScope.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }

    override val kind: NavRoute
        get() = confirmHubRoute

    private val hubScreen = NamedNode("JalraViaConfirmHub")

    override val style: TypedHolder
        get() = hubScreen

    fun registerNavigation(composableContext: NavController) {
        // navigate needs this route to be in the controller's graph already, as render adds it, or
        // it throws.
        composableContext.navigate(confirmHubRoute.path, RemoveProfileActionLambda(29) as NavOptionsBuilder.() -> Unit)
    }

    private val confirmHubRoute = NavRoute(AddHubFeature, "confirm_hub")
}
