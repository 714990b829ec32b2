@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavHostController
import app.dashboard.NavigationAction
import app.ui.compose5.ScreenLayoutUtils
import energy.analytics2.PoaFlowTracker

/**
 * A dashboard tab's route content (the composable destination's body: scope, back-stack entry,
 * composer, changed flags), by [kind]. Kind 2, the insights tab (DashboardContentBuilder): the
 * energy dashboard ([ScreenLayoutUtils.ErrorScreen]) with the power-of-attorney flow's tracker
 * [analyticsHelper]; when the energy data can't be loaded the tab is left for the dashboard home
 * ([NavigationAction] 24 on [navigation]).
 */
class NavigationHostLambda(
    private val kind: Int,
    private val analyticsHelper: PoaFlowTracker,
    private val navigation: NavHostController,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> invokeComposable(composer as Composer) {
                ScreenLayoutUtils.ErrorScreen(NavigationAction(navigation, 24), analyticsHelper)
            }
        }
        return Unit
    }
}
