package app.blinds

import app.zenvevo.NavRouteContent
import app.holder.TypedHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import scenes.SceneRegistry

object BlindDetailDestination : ItemSpec {

    private val sceneKey = UnknownState("BlindScenes",14)
    /**
     * The {blind_id} placeholder must match the "blind_id" key BlindsViewModel reads; if only one
     * is renamed, blindId stays null and every blind is shown.
     */
    private val route = NavRoute(
        SceneRegistry,
        "blind?blindId={blind_id}"
    )

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The lowered scaffold call. The blinds screen is NavRouteContent case 13, the branch that builds
        // BlindsViewModel (the view model that reads blind_id); case 15 builds GroupEditViewModel.
        scope.composable(route.getPath()) {
            NavRouteContent(context, 13).invoke(this, it, currentComposer, 0)
        }
    }

    override val style: TypedHolder
        get() = sceneKey

    override val kind: NavRoute
        get() = route
}
