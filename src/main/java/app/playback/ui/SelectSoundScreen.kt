package app.playback.ui

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dashboard.ScreenContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import scenes.SceneRegistry

/**
 * The scenes graph's select-sound destination: the speaker flow's secondary step opens it
 * (HubEventHandler case 17, `route.build()`, so the route takes no arguments). Its screen is
 * ScreenContent case 24: the SelectSoundViewModel's state drawn by SonosPanel, events to
 * HubEventHandler case 14.
 */
object SelectSoundScreen : ItemSpec {
    val screenInfo = UnknownState("SelectSound", 14)

    val route = NavRoute(SceneRegistry, "selectSound")

    override val kind: NavRoute get() = route

    override val style: TypedHolder get() = screenInfo

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route.getPath()) {
            ScreenContent(composableContext, 24).invoke(this, it, currentComposer, 0)
        }
    }
}
