package app.elvolio

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.addhub.AddHubFeature
import app.dashboard.ScreenContent
import app.holder.TypedHolder
import app.screen.state.AnalyticsScreen
import app.screen.state.ItemSpec
import app.screen.state.NavRoute

/**
 * The add-hub flow's "get started" step (AddHubFeature registers it): the onboarding view model's
 * get-started page (ScreenContent kind 22), whose close ends the flow and whose next goes on to
 * connecting the hub to the router (NavigationAction 18 and 19).
 */
object JalraViaStep : ItemSpec {
    override val kind: NavRoute = NavRoute(AddHubFeature, "get_started")

    override val style: TypedHolder = AnalyticsScreen("JalraViaGetStarted")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) { entry ->
            ScreenContent(composableContext, 22).invoke(this, entry, currentComposer, 0)
        }
    }
}
