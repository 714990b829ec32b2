/*
 * Adds the air purifier scenes destination to a navigation graph. The path comes from kind, and
 * render shows AirPurifierScenesRoute with the host controller so the route can navigate from
 * there.
 */
package app.airpurifier

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController
import scenes.SceneRegistry

object AirPurifierScenesScreen : ItemSpec {

    override val style: TypedHolder = UnknownState("AirPurifierScenes", 14)

    /**
     * The {air_purifier_id} placeholder uses the same key that AirPurifierViewModel reads from its
     * SavedStateHandle, so the optional query argument reaches the view model.
     */
    override val kind: NavRoute =
        NavRoute(SceneRegistry, "airPurifier?airPurifierId={air_purifier_id}")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(kind.getPath()) {
            AirPurifierScenesRoute(navController)
        }
    }
}
