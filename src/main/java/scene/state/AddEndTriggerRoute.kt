/*
 * Adds the add-end-trigger screen to a navigation graph at the path of addEndTriggerAction, and
 * hands the screen the NavHostController for its own navigation.
 */
package scene.state

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import navigation.RouteKey
import scenes.SceneRegistry
import app.holder.TypedHolder

object AddEndTriggerRoute : ItemSpec {
    @JvmField
    val route: RouteKey = RouteKey("AddEndTriggerRoute", 14)

    @JvmField
    val addEndTriggerAction: NavRoute = NavRoute(SceneRegistry, "addEndTrigger")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        val stableHash = addEndTriggerAction.getPath()
        composableScope.composable(stableHash) {
            AddEndTriggerScreen(composableContext)
        }
    }

    /**
     * kind and style return the two fields, exposing the action and the route key through
     * ItemSpec.
     */
    override val kind: NavRoute get() = addEndTriggerAction

    override val style: TypedHolder get() = route
}
