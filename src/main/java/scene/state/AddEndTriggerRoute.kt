package scene.state

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import navigation.RouteKey
import scenes.SceneRegistry
import routing.RouteKind

object AddEndTriggerRoute : ItemSpec {
    @JvmField
    val route: RouteKey = RouteKey("AddEndTriggerRoute", 14)

    @JvmField
    val addEndTriggerAction: NavRoute = NavRoute(SceneRegistry, "addEndTrigger")

    context(NavGraphBuilder, NavController)
    override fun render() {
        // Registering under the same path that kind() returns keeps navigation to this action and
        // its destination in step.
        val stableHash = addEndTriggerAction.getPath()
        composable(stableHash) {
            // Hands the NavController context receiver to the screen.
            AddEndTriggerScreen(this@NavController)
        }
    }

    override fun kind(): NavRoute = addEndTriggerAction

    override fun style(): RouteKind = route
}
