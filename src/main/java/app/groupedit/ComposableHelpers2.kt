package app.groupedit

import androidx.compose.runtime.Composable
import app.blind.BlindViewModel
import app.devices.edit2.GroupEditState
import app.ui.compose5.SceneScreen

/** The blind group screen under the holder name the Java route content calls it by (NavRouteContent route 15). */
object ComposableHelpers2 {
    /** A blind or blind group ([BlindViewModel]): the blind group screen ([SceneScreen]) over its state. */
    @JvmStatic
    @Composable
    fun GroupEditScreen(state: GroupEditState, viewModel: BlindViewModel) = SceneScreen(state, viewModel)
}
