package app.dashboard.speakers

import chime.ChimeScreenContent
import composeruntime.ComposableLambda
import navcompose.ComposableDestinations
import navgraph.GraphBuilder
import navgraph.NavigationController
import navroutes.RouteKey
import routeargs.EventTypeArguments
import routes.Destination
import routes.RouteName
import routes.RoutePattern

object SelectSpeakersToChimeNavigation : Destination {
    val routeName = RouteName("SelectSpeakersToChimeRoute", 14)
    /**
     * The event type travels as the event_type query parameter. registerDestination registers this
     * pattern's path.
     */
    val routePattern = RoutePattern(EventTypeArguments, "selectSpeakersToChime?event_type={event_type}")

    override fun registerDestination(navGraphBuilder: GraphBuilder, screen: NavigationController) {
        ComposableDestinations.composable(
            navGraphBuilder,
            routePattern.getPath(),
            null,
            ComposableLambda(-1938872238, ChimeScreenContent(screen, 3), true),
            126,
        )
    }

    /**
     * Returns the route pattern. getStyle returns the route name.
     */
    override fun getKind(): RoutePattern {
        return routePattern
    }

    override fun getStyle(): RouteKey {
        return routeName
    }
}
