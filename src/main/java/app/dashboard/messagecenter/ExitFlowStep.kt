/*
 * Clears the RoomListViewModel's assignmentResult back to UnExecuted, then navigates to the global
 * success destination in pop-back-stack exit mode.
 */
package app.dashboard.messagecenter

import androidx.navigation.NavController
import app.navigation.args.GlobalSuccessDestination as GlobalToSuccessDestination
import app.rooms.ui.RoomListViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

class ExitFlowStep(
    private val stateHolder: RoomListViewModel,
    private val navController: NavController,
) {
    operator fun invoke() {
        // update copies the current state atomically, changing only assignmentResult and keeping
        // every other field as it was.
        stateHolder.uiState.update { it.copy(assignmentResult = ResourceStatus.UnExecuted<Unit>()) }
        navController.navigate(
            GlobalToSuccessDestination(
                NavigationExitMode.POP_BACKSTACK,
                -1,
                true,
                null,
                null,
                false
            )
        )
    }
}
