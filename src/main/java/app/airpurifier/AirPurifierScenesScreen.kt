package app.airpurifier

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.Destination
import app.screen.state.IndexedFeature
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController
import scenes.SceneRegistry

object AirPurifierScenesScreen : ScreenRoute {

    override val style = IndexedFeature("AirPurifierScenes", 14)

    /**
     * The optional air_purifier_id query argument is the key the view model reads from its saved
     * state.
     */
    override val kind =
        Destination(SceneRegistry, "airPurifier?airPurifierId={air_purifier_id}")

    context(NavHostController)
    override fun NavGraphBuilder.register() {
        composable(kind.route()) {
            AirPurifierScenesRoute(this@NavHostController)
        }
    }
}
