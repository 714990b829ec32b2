/*
 * Registers the light color picker as a navigation destination whose route carries optional light
 * and room ids. The destination builds its view model through Hilt, shows its state in the picker
 * bottom sheet and forwards each event the view model emits to a hub event handler.
 */
package app.lights.room

import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hub.HubEventHandler
import app.ui2.ColorPickerScreens

/**
 * Defines the navigation route for light color configuration.
 */
object LightColorControlScreen : ItemSpec {
    /**
     * The light_id and room_id placeholders are the saved-state keys the view model reads, and
     * either one may be absent.
     */
    override val kind: NavRoute =
        NavRoute(ControlScene, "LightColor?lightId={light_id}&roomId={room_id}")
    override val style: TypedHolder =
        UnknownState("LightColorControl", 14)

    override fun render(
        reveal: NavGraphBuilder,
        context: NavHostController,
    ) {
        reveal.composable(route = kind.getPath()) {
            val viewModel: LightColorViewModel = hiltViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Kind 21 handles the light list events: close the screen, or open the adaptive profile.
            val onEvent = remember(context) { HubEventHandler(context, 21) }
            // Keyed on the view model, so events are collected once per instance and collection
            // stops when the destination leaves composition.
            LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
            ColorPickerScreens.BottomSheet(state, viewModel)
        }
    }
}
