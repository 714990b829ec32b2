/*
 * Registers the help screen as a navigation destination. render adds a composable at the path of
 * kind to the given NavGraphBuilder, and its content is built from a NavRouteContent that holds
 * the NavHostController.
 */
package hub.onboarding

import app.zenvevo.NavRouteContent
import app.screen.state.ItemSpec
import app.addhub.AddHubFeature
import app.dashboard.asScopedContentOf
import app.holder.TypedHolder
import app.screen.state.ScreenRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.screen.state.NavRoute
import androidx.compose.runtime.internal.composableLambdaInstance

object JalraViaHelpScreen : ItemSpec {
    override val style: TypedHolder = ScreenRoute("JalraViaHelp", 14)
    /**
     * The path "help" sits under the add-hub graph, and render reuses it through kind.
     */
    override val kind: NavRoute = NavRoute(AddHubFeature, "help")

    override fun render(
        context: NavGraphBuilder,
        injectable: NavHostController,
    ) {
        // asScopedContentOf gives the lambda the AnimatedContentScope receiver and
        // NavBackStackEntry argument that the content of composable is typed to.
        context.composable(
            kind.getPath(),
            content = composableLambdaInstance(-81526973, true, NavRouteContent(injectable, 19))
                .asScopedContentOf<AnimatedContentScope, NavBackStackEntry>(),
        )
    }
}
