/*
 * Registers the outlet scene screen under SceneRegistry. The route takes an optional outletId
 * query argument stored as outlet_id, which OutletViewModel reads from its SavedStateHandle to
 * narrow the screen to that outlet.
 */
package app.outlet

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import scenes.SceneRegistry

internal object OutletDestination : ItemSpec {
    override val style = UnknownState("OutletScenes", 14)
    override val kind = NavRoute(SceneRegistry, "outlet?outletId={outlet_id}")

    override fun render(builder: NavGraphBuilder, context: NavHostController) {
        builder.composable(kind.path) { OutletScreen(context) }
    }
}
