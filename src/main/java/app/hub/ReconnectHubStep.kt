package app.hub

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
 * The add-hub flow's step for a hub that was added before (AddHubFeature registers [instance]):
 * the hub destination (ScreenContent kind 3), whose events (HubEventHandler kind 0) go back, or
 * resume the setup at naming the hub, adding rooms, or its success page.
 */
class ReconnectHubStep private constructor() : ItemSpec {
    override val kind: NavRoute = NavRoute(AddHubFeature, "reconnect_hub")

    override val style: TypedHolder = AnalyticsScreen("JalraViaReconnectHub")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) { entry ->
            ScreenContent(composableContext, 3).invoke(this, entry, currentComposer, 0)
        }
    }

    companion object {
        /** The one step AddHubFeature adds. */
        @JvmField
        val instance = ReconnectHubStep()
    }
}
