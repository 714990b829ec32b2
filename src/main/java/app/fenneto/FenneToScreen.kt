/*
 * Registers the FenneTo destination in the navigation graph: render adds a composable at the path
 * taken from destination, and the ItemSpec members kind and style expose destination and name to
 * whoever reads the spec.
 */
package app.fenneto

import androidx.navigation.NavBackStackEntry
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.adaptiveentry.FenneToEntryContent
import app.holder.TypedHolder
import app.navigation.DestinationRoute
import app.screen.state.ItemSpec
import app.navigation.ScreenName
import androidx.navigation.NavHostController

object FenneToScreen : ItemSpec {

  /**
   * name doubles as the tracked screen that style returns.
   */
  val name = ScreenName("FenneTo", 14)
  /**
   * Navigation must fill the light_id segment, e.g. "FenneTo/42".
   */
  val destination = DestinationRoute(ControlScene, "FenneTo/{light_id}")

  override fun render(builder: NavGraphBuilder, navController: NavHostController) {
    // The route comes from destination, so changing its pattern changes what this composable
    // matches.
    val route = destination.getPath()
    // Built on each render call and wrapped below, through asScopedContentOf, as the composable
    // body.
    val content = FenneToEntryContent(navController, 4)
    builder.composable(
        route = route,
        content = composableLambdaInstance(
            key = 248867366,
            tracked = true,
            block = content
        ).asScopedContentOf()
    )
  }

  override val kind: DestinationRoute get() {
    return destination
  }

  override val style: TypedHolder get() {
    return name
  }
}
