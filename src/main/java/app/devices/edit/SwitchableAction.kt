/*
 * Packs three unrelated click handlers into one class and picks one by id: 0 forwards the selected
 * device of a create/edit-set screen, 1 acts on a room by delete-dialog mode, and any other id
 * steps through the power-on rooms settings screen. Both constructors store the captured values in
 * untyped fields. invoke casts those fields back by id, so each id must come with the matching
 * types, or invoke throws ClassCastException.
 */
package app.devices.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.dialog.ManageRoomNavigator
import app.rooms.ui.DismissAction
import app.rooms.ui.RoomDetailCoroutine
import app.rooms.ui.RoomDetailViewModel
import app.scenes4.UiLambda
import app.settings.ui.PowerOnSettingsViewModel
import app.settings.ui.UserProfilesLoadJob
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Arrays
import androidx.navigation.NavController

/** Shared callback class; [id] selects which action runs with the captured values. */
@OptIn(ExperimentalMaterial3Api::class)
class SwitchableAction : () -> Unit {
   val id: Int
   val handler: Any?
   val argument: Any?
   val context: Any?
   val host: Any?
   val subject: Any?

   constructor(sheetState: SheetState, fragment: PowerOnRoomsSettingsFragment, viewModel: PowerOnSettingsViewModel, uiState: State<*>, scope: CoroutineScope) {
      // This constructor always yields id 2, which invoke handles in its else branch.
      id = 2
      handler = viewModel
      argument = sheetState
      context = scope
      host = fragment
      subject = uiState
   }

   /**
    * General constructor, used for ids 0 and 1. argument is typed String? because both of those
    * branches read it as a string.
    */
   constructor(subject: Any?, handler: Any?, argument: String?, context: Any?, host: Any?, id: Int) {
      this.id = id
      this.subject = subject
      this.handler = handler
      this.argument = argument
      this.context = context
      this.host = host
   }

   override operator fun invoke() {
      when (id) {
         0 -> {
            // The State is read at click time, so the current selection is used rather than the
            // one at construction. A null selection makes the click a no-op.
            val selectedDevice = ((subject as State<*>).value as CreateEditSetUiState).selectedDevice
            if (selectedDevice != null) {
               (handler as CreateEditSetActions).onNext(selectedDevice, argument as String, context as String, host as String)
            }
         }
         1 -> {
            // Dispatch is on the enum's ordinal. 0 launches RoomDetailCoroutine, 1 runs the
            // context callback and then navigates, and 2 opens a dialog.
            val ordinal = (subject as DeleteRoomDialogMode).ordinal
            val viewModel = handler as RoomDetailViewModel
            val roomId = argument as String?
            when (ordinal) {
               0 -> {
                  // roomId!! throws NullPointerException if no room id was captured.
                  viewModel.viewModelScope.launch(block = RoomDetailCoroutine(viewModel, roomId!!))
               }
               else -> {
                  val navigator = host as ManageRoomNavigator
                  when (ordinal) {
                     1 -> {
                        (context as () -> Any?).invoke()
                        // A null roomId leaves an empty segment. For example, "r1" gives
                        // "roomDelete/r1", and null gives "roomDelete/".
                        val route = "roomDelete/{roomId}".replace("{roomId}", roomId ?: "")
                        val devicesId = Arrays.toString(null as Array<Any?>?)
                        navigator.navigateTo(route.replace("{devicesId}", devicesId), null)
                     }
                     // The dialog receives a DismissAction bound to the navigator and a UiLambda
                     // with selector 12 carrying the view model and room id.
                     2 -> navigator.showDialog(DismissAction(navigator, 0), UiLambda(12, viewModel, roomId))
                     else -> throw NoWhenBranchMatchedException()
                  }
               }
            }
         }
         else -> {
            val uiState = subject as State<*>
            val learnMore = (uiState.value as PowerOnRoomsSettingsUiState).learnMore
            val viewModel = handler as PowerOnSettingsViewModel
            // A non-null learnMore takes priority, and only setPowerOnSetting(null) runs.
            if (learnMore != null) {
               viewModel.setPowerOnSetting(null)
            } else {
               val sheetState = argument as SheetState
               // The checks run in a fixed order. A sheet that is not hidden is handled first,
               // then a pending selection is reset, and only when neither applies does the
               // fragment navigate up.
               if (sheetState.currentValue != SheetValue.Hidden) {
                  (context as CoroutineScope).launch(block = UserProfilesLoadJob(sheetState))
                  // This runs right after the launch, without waiting for UserProfilesLoadJob to
                  // finish.
                  viewModel.markSelectionNotStarted()
               } else if ((uiState.value as PowerOnRoomsSettingsUiState).selection != null) {
                  viewModel.resetState()
               } else {
                  (host as PowerOnRoomsSettingsFragment).navController.navigateUp()
               }
            }
         }
      }
   }
}
