/*
 * Registers the advice details screen in a navigation graph. The route pattern carries an
 * advice_id query argument, and render adds a composable destination at that path which shows
 * BrisaRelRoute with the host controller.
 */
package brisarel

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.screen.state.NavRoute
import app.screen.state.ItemSpec
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController

/** Navigation entry for the advice details screen. */
@Suppress("ClassNaming")
internal object BrisaRelScreen : ItemSpec {
  override val style: ScreenRoute = ScreenRoute("BrisaRelScreen")
  override val kind: NavRoute = NavRoute(EnergyFeature, "advice_details?advice_id={advice_id}")

  override fun render(builder: NavGraphBuilder, navController: NavHostController) {
    builder.composable(kind.getPath()) {
      BrisaRelRoute(navController)
    }
  }
}
