@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.Composer
import app.dashboard4.HomeTabState
import app.dashboard4.SpeakerGroupController
import app.devices.ui3.JalraViaNameState
import app.devices.ui3.JalraViaNameViewModel

// The lowered home sheet and hub name step of ComposeUtils.kt under the names and argument orders
// the Java restart lambdas and route contents call them by (facade ComposeUtils).

/**
 * The hub name step (NavRouteContent's default route): [dialogContent] with the step's state and
 * view model, the caller's composer and changed flags.
 */
fun JalraViaNameScreen(state: JalraViaNameState, viewModel: JalraViaNameViewModel, composer: Composer, changed: Int) =
    dialogContent(state, viewModel, composer, changed)

/**
 * The home tab sheet (DashboardContentLambda kind 3: the controller first, then the tab state):
 * [sheetContent], the two arguments' changed slots (bits 1-3 and 4-6) swapped to its order.
 */
fun HomeTabContent(controller: SpeakerGroupController, state: HomeTabState, composer: Composer, changed: Int) =
    sheetContent(state, controller, composer, (changed and 1) or ((changed and 0xE) shl 3) or ((changed and 0x70) shr 3))
