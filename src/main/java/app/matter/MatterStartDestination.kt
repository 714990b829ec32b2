package app.matter

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.NoneState
import app.navigation.MatterNavGraph

object MatterStartDestination : ItemSpec {
    val startRoute = NavRoute(
        MatterNavGraph.instance,
        "matterStart",
    )

    override fun render(viewModel: NavGraphBuilder, navigator: NavController) {
        // Registers the start route with empty content, so this destination shows nothing.
        viewModel.composable(route.getPath()) {}
    }

    override val route get() = startRoute

    /**
     * Uses NoneState.NONE as its stable id, unlike the landing screen.
     */
    override val stableId get() = NoneState.NONE
}
