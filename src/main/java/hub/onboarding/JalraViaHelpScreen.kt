package hub.onboarding

import app.zenvevo.NavRouteContent
import app.screen.state.ItemSpec
import app.screen.state.ScreenKind
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import hub.graph.HubOnboardingGraph
import app.screen.state.NavRoute
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object JalraViaHelpScreen : ItemSpec {
    override val style: NavRoute.Kind = ScreenKind("JalraViaHelp", 14)
    /**
     * The path "help" sits under HubOnboardingGraph, and render reuses it through route.path.
     */
    override val route: UnknownState = UnknownState(HubOnboardingGraph, "help")

    override fun render(
        context: NavGraphBuilder,
        injectable: NavHostController,
    ) {
        // Passes route.path rather than a literal, so renaming the route changes what the scaffold
        // receives.
        context.composable(route.path, content = composableLambdaInstance(-81526973, true, NavRouteContent(injectable, 19)))
    }
}
