/*
 * Renders the composable for one manage-room destination, with the screen chosen by kind, which
 * RoomNavGraphBuilder fixes for each route. Kinds 0 to 7 pass the shared ManageRoomNavigator to
 * their screens, so those screens all drive the same dialog state and inner navigation. Kind 7 is
 * a landing route that replaces itself at once. Any other kind hosts an experimental-features view
 * model and casts receiver to NavController, so a receiver of the wrong type throws
 * ClassCastException.
 */
package app.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.experimentalfeatures.ExperimentalFeaturesDone
import app.experimentalfeatures.ExperimentalFeaturesViewModel
import app.experimentalfeatures.NoOpCallback
import app.help.offline.RenleVel
import app.talbetor.DocsPrefetchCoroutine
import app.ui.compose5.ErrorScreen
import app.ui.compose5.DeviceComposables
import app.ui.compose5.DeviceSelectionRoute
import app.ui.compose5.StatefulScreen
import app.ui.compose5.RoomRoute
import app.ui.compose5.RoomScreen
import app.ui.compose5.ContactScreen
import app.ui2.ColorPickerScreens
import app.ui2.rememberContextHelper
import java.util.Arrays

/**
 * Screen content for a navigation destination. [receiver] is a [ManageRoomNavigator] for kinds
 * 0 to 7 and a [NavController] otherwise.
 */
class RoomScreenContent(
    private val receiver: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> RoomRoute(receiver as ManageRoomNavigator)
            1 -> ErrorScreen(receiver as ManageRoomNavigator)
            2 -> StatefulScreen(receiver as ManageRoomNavigator)
            3 -> DeviceSelectionRoute(receiver as ManageRoomNavigator)
            4 -> {
                val navController = (receiver as ManageRoomNavigator).navController
                // Kind 4 receives only the inner NavHostController, wrapped in RenleVel, not the
                // navigator itself.
                ContactScreen(RenleVel(navController))
            }
            5 -> DeviceComposables.DeviceScreen(receiver as ManageRoomNavigator)
            6 -> RoomScreen(receiver as ManageRoomNavigator, null)
            7 -> {
                // Landing: opens the screen requested by the activity's extras in place of itself.
                val holder = rememberContextHelper()
                // Keyed on Unit, so the redirect runs once when the destination enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                // With no extras nothing happens, and the landing screen stays shown.
                holder.activity.intent.extras?.let { bundle ->
                    val roomId = bundle.getString("roomId")
                    val moveDevices = bundle.getBoolean("isMoveDevices", false)
                    // Without a roomId no destination route can be built, so the activity is
                    // closed.
                    if (roomId == null) {
                        holder.activity.finish()
                    } else {
                        // isMoveDevices, false by default, picks the route: roomId "r1" with true
                        // gives "moveInDeviceToRoom/r1", otherwise "roomEdit/r1".
                        val s = if (moveDevices) {
                            "moveInDeviceToRoom/{roomId}".replace("{roomId}", roomId)
                        } else {
                            "roomEdit/{roomId}".replace("{roomId}", roomId)
                        }
                        val s1 = Arrays.toString(null as Array<Any?>?)
                        val s2 = s.replace("{devicesId}", s1)
                        // Popping up to landing inclusively drops it from the back stack, so Back
                        // from the target screen does not return to the blank landing.
                        val navOptions = navOptions {
                            popUpTo("landing") { inclusive = true }
                        }
                        (receiver as ManageRoomNavigator).navController.navigate(s2, navOptions)
                    }
                }
                }
            }
            else -> {
                val vm: ExperimentalFeaturesViewModel = hiltViewModel()
                val state = vm.uiState.collectAsStateWithLifecycle()
                // NoOpCallback.INSTANCE is the initial value until the flow emits, so the check
                // below is false at first.
                val event = vm.navigationEvent.collectAsStateWithLifecycle(NoOpCallback.INSTANCE).value
                if (event is ExperimentalFeaturesDone) {
                    val navController = receiver as NavController
                    // The prefetch coroutine is remembered per navController and launched once the
                    // done event arrives.
                    LaunchedEffect(Unit, remember(navController) {
                        DocsPrefetchCoroutine(navController, null)
                    })
                }
                // Renders whether or not the done event has arrived, so the screen stays visible
                // while the prefetch runs.
                ColorPickerScreens.StateContent(state.value, vm)
            }
        }
    }
}
