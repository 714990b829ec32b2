/*
 * Registers the add-rooms screen in the navigation graph and navigates to it with a Boolean
 * IS_RESUMING argument. The route, its argument declaration and navigateWithResuming share that
 * key, which JalraViaViewModel reads from its SavedStateHandle.
 */
package app.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addhub.AddHubFeature
import app.dashboard.ScreenContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.compose.runtime.currentComposer
import app.screen.state.TrackedScreen

object JalraViaAddRoomsDestination : ItemSpec {

  override val style: TypedHolder = UnknownState(
    value = "JalraViaAddRooms",
    variant = 0b1110,
  )

  override val kind: NavRoute = NavRoute(AddHubFeature, "add_rooms/{IS_RESUMING}")

  override fun render(scope: NavGraphBuilder, context: NavHostController) {
    scope.composable(
      route = kind.getPath(),
      arguments = listOf(
        navArgument("IS_RESUMING") {
          // Parsed as a Boolean, which JalraViaViewModel requires to be present.
          type = NavType.BoolType
        },
      ),
    ) { entry ->
      ScreenContent(context, 6).invoke(this, entry, currentComposer, 0)
    }
  }

  /**
   * launchSingleTop keeps a second copy of this screen from being pushed when it is already on top
   * of the back stack; isResuming true makes the screen open with its welcome-back dialog.
   */
  fun navigateWithResuming(navController: NavController, isResuming: Boolean) {
    navController.navigate(kind.buildUrl("IS_RESUMING" to isResuming)) {
      launchSingleTop = true
    }
  }
}
