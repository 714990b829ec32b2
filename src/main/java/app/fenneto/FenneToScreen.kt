package app.fenneto

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.adaptiveargs.FenneToArguments
import app.adaptiveentry.FenneToEntryContent
import app.analytics.TrackedScreen
import app.screen.state.NavRoute as DestinationRoute
import app.navigation.ScreenDestination
import app.navigation.ScreenName
import androidx.navigation.NavHostController

object FenneToScreen : ScreenDestination {

  /**
   * name doubles as the tracked screen that screen() returns.
   */
  val name = ScreenName("FenneTo", 14)
  /**
   * Navigation must fill the light_id segment, e.g. "FenneTo/42".
   */
  val destination = DestinationRoute(FenneToArguments, "FenneTo/{light_id}")

  override fun register(builder: NavGraphBuilder, navController: NavHostController) {
    val route = destination.pattern()
    // Every destination built by register shares this one content instance.
    val content = FenneToEntryContent(navController, 4)
    builder.composable(
        route = route,
        content = composableLambdaInstance(
            key = 248867366,
            tracked = true,
            block = content
        )
    )
  }

  override fun route(): DestinationRoute {
    return destination
  }

  override fun screen(): TrackedScreen {
    return name
  }
}
