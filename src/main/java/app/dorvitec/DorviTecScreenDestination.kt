package app.dorvitec

import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.UnknownState as NamedScreenRoute
import app.screen.state.NavRoute
import app.ui2.AppScaffold2
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object DorviTecScreenDestination : ItemSpec {
    override val style = NamedScreenRoute("DorviTecControl")
    /**
     * RemoteControlViewModel reads the {sound_remote_id} placeholder back from SavedStateHandle
     * under the same key.
     */
    override val kind = NavRoute(ControlScene, "dorviTec/{sound_remote_id}")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        AppScaffold2.composable(scope, route = kind.getPath(), runItem = context.runItem)
    }
}
