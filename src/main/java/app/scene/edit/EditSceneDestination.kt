/*
 * Registers the edit-scene screen in a navigation graph and exposes the route and key it is known
 * by. The route and key are built once as object fields, so render, kind and style always hand out
 * the same instances.
 */
package app.scene.edit

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import app.zenvevo.NavRouteContent
import app.holder.TypedHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import scenes.SceneRegistry

object EditSceneDestination : ItemSpec {
    private val editSceneKey = UnknownState("EditScene", 14)
    private val editRoute = NavRoute(SceneRegistry, "edit")

    override fun render(scope: NavGraphBuilder, contextReceiver: NavHostController) {
        val path = editRoute.path
        val items = NavRouteContent(contextReceiver, 18)
        // Adds the destination under the route's path. Its content is the composable lambda
        // instance, wrapped with asScopedContentOf.
        scope.composable(path, content = composableLambdaInstance(-193548448, true, items).asScopedContentOf())
    }

    override val kind: NavRoute get() {
        return editRoute
    }

    override val style: TypedHolder get() {
        return editSceneKey
    }
}
