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
        // The lowered scaffold call: NavRouteContent case 15, the blind group screen over app.blind.BlindViewModel
        // (which reads blind_id and room_id); case 13 is the air purifiers' screen.
        scope.composable(route.getPath()) {
            NavRouteContent(context, 15).invoke(this, it, currentComposer, 0)
        }
    }

    override val style: TypedHolder
        get() = sceneKey

    override val kind: NavRoute
        get() = route
}
