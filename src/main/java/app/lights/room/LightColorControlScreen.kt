package app.lights.room

import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.navigation.RouteContent
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Defines the navigation route for light color configuration.
 */
object LightColorControlScreen : ItemSpec {
    /**
     * Both query arguments are optional, and their placeholder names match the "light_id" and
     * "room_id" keys that LightColorViewModel reads from SavedStateHandle.
     */
    override val kind: NavRoute =
        NavRoute(ControlScene, "LightColor?lightId={light_id}&roomId={room_id}")
    override val style: TypedHolder =
        UnknownState("LightColorControl", 14)

    override fun render(
        reveal: NavGraphBuilder,
        context: NavHostController,
    ) {
        reveal.composable(route = kind.getPath(), content = { RouteContent(context) })
    }
}
