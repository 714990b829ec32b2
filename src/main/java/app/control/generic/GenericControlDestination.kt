/*
 * Registers the generic control screen in the navigation graph. The route template carries the id
 * as the generic_id argument, the same key the view model reads from its SavedStateHandle, so
 * renaming one requires renaming the other.
 */
package app.control.generic

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.holder.TypedHolder
import app.screen.state.UnknownState

object GenericControlDestination : ItemSpec {
    override val kind: NavRoute
    override val style: TypedHolder

    init {
        style = UnknownState("GenericControl", 14)
        kind = NavRoute(ControlScene, "generic?genericId={generic_id}")
    }

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.path) {
            ContentScreen(composableContext)
        }
    }
}
