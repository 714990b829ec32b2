package app.dashboard.routes

import app.control.ControlScene
import app.screen.state.UnknownState
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.ui.compose5.AppScaffold
import app.dashboard.ScreenContent
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.holder.TypedHolder

object BlindControllerRoute : ItemSpec {

    override val kind: NavRoute = NavRoute(ControlScene, "blindController/{blind_controller_id}")

    override val style: TypedHolder
        get() = UnknownState("BlindControllerConfig", 14)

    /**
     * The scaffold gets its route from kind, so editing the template above also changes the route
     * the scaffold receives.
     */
    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        AppScaffold(route = kind.getPath(), scope = scope) {
            ScreenContent(context)
        }
    }
}
