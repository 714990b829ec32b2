/*
 * Registers the speaker screen in a navigation graph as an ItemSpec. It exposes speakerRoute as
 * its kind and route as its style. render adds a composable destination at speakerRoute's path,
 * and that destination's content is built from RouteContent bound to the NavHostController.
 */
package app.minovel

import androidx.navigation.NavBackStackEntry
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable

import content.RouteContent

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.control.ControlScene

object MinoVelScreen : ItemSpec {
    val route = UnknownState("MinoVel", 14)
    val speakerRoute = NavRoute(ControlScene, "speaker/{speaker_id}")

    override val kind: NavRoute get() = MinoVelScreen.speakerRoute
    override val style: TypedHolder get() = MinoVelScreen.route

    override fun render(ctx: NavGraphBuilder, routeHandler: NavHostController) {
        val path = speakerRoute.getPath()
        val onNavClick = RouteContent(routeHandler, 25)
        // The composable lambda wraps RouteContent, and asScopedContentOf adapts it to the content
        // type that composable expects.
        ctx.composable(path, content = composableLambdaInstance(-233812227, true, onNavClick).asScopedContentOf())
    }
}
