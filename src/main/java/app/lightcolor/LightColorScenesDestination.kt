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
        feature = SceneRegistry,
        path = "lightColor?lightId={light_id}&is_open={is_open}",
    )

    override val navRoute: NavRoute
        get() = route

    public override val spec: UnknownState
        get() = screenName

    context(NavHostController)
    override fun NavGraphBuilder.render() {
        composable(route.path) {
            LightColorScreen(this@NavHostController)
        }
    }
}
