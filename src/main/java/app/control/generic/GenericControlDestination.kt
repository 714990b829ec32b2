package app.control.generic

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.screen.state.ItemDescriptor
import app.screen.state.NavRoute
import app.navigation.ScreenKey
import app.screen.ScreenId

object GenericControlDestination : ItemDescriptor {
    override val spec: NavRoute
    override val title: ScreenId

    init {
        title = ScreenKey("GenericControl", 14)
        // The optional query argument fills generic_id, which the view model reads back from its
        // saved state. A missing id sends the screen back.
        spec = NavRoute(ControlScene, "generic?genericId={generic_id}")
    }

    context(NavGraphBuilder, NavController)
    override fun render() {
        composable(spec.path) {
            ContentScreen(this@NavController)
        }
    }
}
