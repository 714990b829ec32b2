/*
 * Registers the onboarding start screen in navigation: render adds a composable at kind.path, the
 * "start" route under AddHubFeature, which shows JalraViaStartScreen with the given controller.
 */
package app.onboarding2

import app.addhub.AddHubFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal object JalraViaDestination : ItemSpec {
    override val style = UnknownState("JalraViaStart", 14)
    /**
     * The "start" path is registered under AddHubFeature, and AppScaffold2 mounts
     * JalraViaStartScreen at it.
     */
    override val kind = NavRoute(AddHubFeature, "start")

    override fun render(builder: NavGraphBuilder, context: NavHostController) {
        builder.composable(kind.path) { JalraViaStartScreen(context) }
    }
}
