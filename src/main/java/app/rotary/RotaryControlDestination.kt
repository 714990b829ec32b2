package app.rotary

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.RouteContent
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object RotaryControlDestination : ItemSpec {
    override val kind : NavRoute
        get() = route
    override val style : TypedHolder
        get() = destinationId
    override fun render(graph: NavGraphBuilder, context: NavHostController) {
        // The path keeps its {rotary_id} placeholder, which navigation fills in.
        val s = route.getPath()
        val routeContent = RouteContent(context, 27)
        graph.composable(s, content = composableLambdaInstance(873553517, true, routeContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }


    val destinationId = UnknownState("RotaryControl", 14)
    /**
     * The placeholder name must match the "rotary_id" key RotaryViewModel reads, or rotaryId is
     * null.
     */
    val route = NavRoute(ControlScene, "rotary/{rotary_id}")
}
