/*
 * Registers the "ready for scan" route and its analytics screen name, then draws
 * ReadyForScanContent inside the app scaffold.
 */
package app.hub.onboarding

import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.AnalyticsScreen
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.ui2.AppScaffold
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Navigation entry of the hub onboarding "ready for scan" screen.
 */
object ReadyForScanScreen : ItemSpec {
    override val kind = NavRoute(AddHubFeature, "ready_for_scan")
    override val style: TypedHolder = AnalyticsScreen("JalraViaReadyForScan", 14)

    override fun render(context: NavGraphBuilder, screenContext: NavHostController) {
        // The graph builder and the nav controller are separate parameters, and only the
        // controller reaches the content.
        context.AppScaffold(kind.path) {
            ReadyForScanContent(context = screenContext)
        }
    }

}
