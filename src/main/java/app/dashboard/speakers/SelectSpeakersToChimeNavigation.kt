/*
 * Registers the chime speaker-selection screen in a navigation graph. Its route pattern carries an
 * event_type query argument, and the object exposes that pattern and its route name through the
 * Destination members.
 */
package app.dashboard.speakers

import app.energy4.RouteScreens as ChimeScreenContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.compose.composable
import app.dashboard.asScopedContentOf
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NavHostController as NavigationController
import app.holder.TypedHolder as RouteKey
import app.control.ControlScene as EventTypeArguments
import app.screen.state.ItemSpec as Destination
import app.screen.state.UnknownState as RouteName
import app.screen.state.NavRoute as RoutePattern

object SelectSpeakersToChimeNavigation : Destination {
    val routeName = RouteName("SelectSpeakersToChimeRoute", 14)
    val routePattern = RoutePattern(EventTypeArguments, "selectSpeakersToChime?event_type={event_type}")

    /**
     * Binds the screen content to the route path, and the content is built with the navigation
     * controller so it can navigate on. The route exists only once render has run on the graph
     * builder.
     */
    override fun render(navGraphBuilder: GraphBuilder, screen: NavigationController) {
        navGraphBuilder.composable(
            routePattern.getPath(),
            content = composableLambdaInstance(-1938872238, true, ChimeScreenContent(screen, 3)).asScopedContentOf(),
        )
    }

    override val kind: RoutePattern get() {
        return routePattern
    }

    override val style: RouteKey get() {
        return routeName
    }
}
