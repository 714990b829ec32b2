/*
 * Registers the blind-control navigation destination; the route's blind_id and room_id query
 * arguments are the keys BlindViewModel reads from its SavedStateHandle.
 */
package app.blind

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.dashboard.ScreenContent
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController

object BlindScreen : ItemSpec {
    override val style: TypedHolder = UnknownState("BlindControl", 14)

    /**
     * render registers whatever getPath returns, so the argument names in this template must stay
     * in step with the view model's keys.
     */
    override val kind: NavRoute =
        NavRoute(ControlScene, "blind?blindId={blind_id}&roomId={room_id}")

    override fun render(builder: NavGraphBuilder, ctx: NavHostController) {
        val route = kind.getPath()
        builder.composable(route, content = ScreenContent(ctx, 10) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
