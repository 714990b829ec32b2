package app.devices4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState

/**
 * The light control screen (LightControlViewModel). Both query arguments are optional; their
 * placeholder names are the "light_id" and "room_id" keys the view model reads.
 */
object LightControlNavigation : ItemSpec {
    override val kind: NavRoute = NavRoute(ControlScene, "LightControl?lightId={light_id}&roomId={room_id}")
    override val style: TypedHolder = UnknownState("LightControl", 14)

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(route = kind.getPath(), content = { RouteContent(navController) })
    }
}
