package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.rooms.ui.DismissAction
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomFragment

/**
 * Holds the dialog shown in the manage-room flow and navigates between its screens.
 */
class ManageRoomNavigator(
    val fragment: ManageRoomFragment,
    val navController: NavHostController,
) {
    /** Navigation controller of the hosting fragment. */
    val loadingState: NavController = fragment.findNavController()

    /** Dialog currently shown, or null when none is. */
    val dialogState: MutableState<LambdaMarker?> = mutableStateOf(null)

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun finishActivity() {
        fragment.activity?.finish()
    }

    /** The flow's close button: leaves room management. */
    fun close() = finishActivity()

    /** [hideDialog] under the name the dialogs' buttons (SwitchedAction, RoomDetailCallback) call it by. */
    fun clearDialog() = hideDialog()

    fun hideDialog() {
        dialogState.value = null
    }

    /** Closes any dialog, then lets the fragment run its action and report to [onSuccess]. */
    fun submitThen(onSuccess: (RoomDTO?) -> Unit) {
        // The dialog is cleared first, so it is gone before the fragment runs the action.
        hideDialog()
        fragment.runAction(DismissAction(this, 1), onSuccess)
    }

    fun runThen(action: () -> Unit, onSuccess: (RoomDTO?) -> Unit) {
        fragment.runAction(action, onSuccess)
    }

    fun navigateTo(route: String, navOptions: NavOptions?) {
        navController.navigate(route, navOptions)
    }

    /** Goes back in the inner graph, else in the fragment's graph, else closes the activity. */
    fun finishIfIdle() {
        // The fragment's controller is tried only when the inner one's u() returns false. The
        // activity finishes only when both return false.
        if (!navController.navigateUp() && !loadingState.navigateUp()) {
            finishActivity()
        }
    }

    /**
     * Replaces any dialog already shown.
     */
    fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit, onSuccess: (RoomDTO?) -> Unit) {
        dialogState.value = ConfirmRoomState(onConfirm, onCancel, onSuccess)
    }

    /**
     * Passing no options keeps earlier inner screens on the back stack.
     */
    fun showSuccess() {
        navigateTo("manageRoomSuccess", null)
    }

    /** [showSuccess] under the name the flow's status collectors call it by. */
    fun navigateToSuccess() = showSuccess()

    /**
     * Replaces any shown dialog, so dialogState is non-null afterwards.
     */
    fun showReadyMarker() {
        dialogState.value = ReadyMarker.instance
    }
}
