/*
 * Registers the light colour screen in the SceneRegistry graph, showing LightColorScreen with the
 * navigation controller. Its route carries light_id and is_open, the same keys LightColorViewModel
 * reads from its SavedStateHandle.
 */
package app.lightcolor

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController
import scenes.SceneRegistry

public object LightColorScenesDestination : ItemSpec {
    private val screenName: UnknownState =
        UnknownState("LightColorScenes")

    val route: NavRoute = NavRoute(
        graph = SceneRegistry,
        route = "lightColor?lightId={light_id}&is_open={is_open}",
    )

    override val kind: NavRoute
        get() = route

    public override val style: UnknownState
        get() = screenName

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route.getPath()) {
            LightColorScreen(composableContext)
        }
    }
}
