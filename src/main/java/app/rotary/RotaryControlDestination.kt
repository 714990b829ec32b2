/*
 * Registers the rotary control screen as a composable destination in the navigation graph. Each
 * time it composes, it gets the Hilt RotaryViewModel, collects its state with lifecycle awareness
 * and renders it. A ScreenEventHandler is remembered per NavHostController, and kind and style
 * expose route and destinationId to ItemSpec callers.
 */
package app.rotary

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.estimate.ScreenEventHandler
import app.ui.compose5.RenderState
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object RotaryControlDestination : ItemSpec {
    override val kind : NavRoute
        get() = route
    override val style : TypedHolder
        get() = destinationId
    override fun render(graph: NavGraphBuilder, context: NavHostController) {
        val s = route.getPath()
        graph.composable(s) {
            val viewModel: RotaryViewModel = hiltViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Case 5 handles the rotary remote's events: close, edit, connect lights or speakers.
            val onEvent = remember(context) { ScreenEventHandler(context, 5) }
            // Because it is keyed on the view model, this collection starts once and restarts only
            // if the instance changes. Leaving composition cancels it.
            LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
            RenderState(state, viewModel)
        }
    }


    val destinationId = UnknownState("RotaryControl", 14)
    /**
     * The {rotary_id} placeholder becomes the rotary_id argument that RotaryViewModel reads from
     * its SavedStateHandle.
     */
    val route = NavRoute(ControlScene, "rotary/{rotary_id}")
}
