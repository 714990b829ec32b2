package studio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.createroom.CreateRoomState
import app.createroom.CreateRoomViewModel
import app.createroom.StudioContent

/**
 * The create-room form's content as the animated-visibility content it fades in with (app.devices.ui
 * .SceneComposableLambda kind 1, shown after a short delay): [StudioContent] of [kind] (0 the colour picker, any other
 * the titles, the preview card and the finish chip) for the form's state and view model.
 */
fun StudioContentLambda(
    state: CreateRoomState,
    viewModel: CreateRoomViewModel,
    kind: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    StudioContent(kind, state, viewModel)()
}
