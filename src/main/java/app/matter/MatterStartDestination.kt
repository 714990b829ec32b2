/*
 * Registers the Matter graph's start route as a destination with an empty composable body, so
 * navigation can reach the route but nothing is drawn; its style is the none state.
 */
package app.matter

import androidx.navigation.NavHostController
import app.holder.TypedHolder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.NoneState
import app.navigation.MatterNavGraph

object MatterStartDestination : ItemSpec {
    val startRoute = NavRoute(
        MatterNavGraph,
        "matterStart",
    )

    override fun render(viewModel: NavGraphBuilder, navigator: NavHostController) {
        viewModel.composable(kind.getPath()) {}
    }

    override val kind: NavRoute get() = startRoute

    override val style: TypedHolder get() = NoneState.NONE
}
