package app.assignspeaker

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.energy4.RouteScreens
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState

/**
 * The control area's assign-speaker screen: picks the speaker a sound remote (or one of its button
 * groups) plays on. The screen itself is RouteScreens case 13 (the sound-control view model and
 * screen, whose events go to ScreenEventHandler case 16).
 */
object AssignSpeakerDestination : ItemSpec {
    val screenInfo = UnknownState("AssignSpeaker", 14)

    /**
     * The path segment carries the sound remote id and the query part the button group index; the
     * argument names passed in navigate must match these placeholders.
     */
    val route = NavRoute(ControlScene, "assignSpeaker/{sound_remote_id}?remote_group_idx={remote_group_idx}")

    override val kind: NavRoute get() = route

    override val style: TypedHolder get() = screenInfo

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route.getPath()) {
            RouteScreens(composableContext, 13).invoke(this, it, currentComposer, 0)
        }
    }

    fun navigate(navController: NavHostController, soundRemoteId: String, remoteGroupIdx: Int?) {
        navController.navigate(
            route.buildUrl(
                Pair("sound_remote_id", soundRemoteId),
                Pair("remote_group_idx", remoteGroupIdx?.toString()),
            ),
        )
    }

    /** The same navigation, under the name the sound remote's event handler calls it by. */
    fun navigateToSpeaker(navController: NavHostController, soundRemoteId: String, remoteGroupIdx: Int?) =
        navigate(navController, soundRemoteId, remoteGroupIdx)
}
