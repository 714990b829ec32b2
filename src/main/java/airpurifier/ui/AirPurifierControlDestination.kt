/*
 * Registers the air purifier control screen in a navigation graph under a route template that
 * takes air_purifier_id and room_id query arguments. The same route and its screen name are
 * exposed through the ItemSpec kind and style properties.
 */
package airpurifier.ui

import androidx.navigation.NavBackStackEntry
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import app.control.ControlScene
import entries.DestinationContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import routes.ScreenName

object AirPurifierControlDestination : ItemSpec {
    val destination = NavRoute(ControlScene, "airPurifier?airPurifierId={air_purifier_id}&roomId={room_id}")
    val routeName: TypedHolder = ScreenName("AirPurifierControl", 14)

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        val route = destination.getPath()
        val content = DestinationContent(navController, 7)
        // The composable is added at the path derived from destination, and its content is built
        // around the NavHostController passed to render.
        builder.composable(route, content = composableLambdaInstance(1584919380, true, content).asScopedContentOf())
    }

    override val kind: NavRoute get() = destination
    override val style: TypedHolder get() = routeName
}
