package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scene.trigger2.ButtonAssignState
import app.scene.trigger2.ButtonTriggerViewModel

/** The reassign screen's open dialog: set under dialogState, read by ReassignDialogUi under this name. */
val ButtonAssignState.reassignmentStatus: ReassignmentStatusValue
    get() = dialogState

/** The reassign confirmation sheet under the name ReassignDialogUi calls it by. */
object ReassignmentDialogs {
    /** [ReassignDialog]: closing and dismissing call [onCloseClick], confirming [onConfirmReassignClick]. */
    @Composable
    @JvmStatic
    fun ReassignmentDialog(modifier: Modifier?, onCloseClick: () -> Unit, onConfirmReassignClick: () -> Unit) =
        ReassignDialog(modifier ?: Modifier, onCloseClick, onConfirmReassignClick)

    /** The shortcut button's reassign screen with its dialog ([app.ui.compose5.ReassignmentContent]). */
    @Composable
    @JvmStatic
    fun ReassignmentContent(text: String, state: ButtonAssignState, viewModel: ButtonTriggerViewModel) =
        app.ui.compose5.ReassignmentContent(text, state, viewModel)
}
