/*
 * Draws the selection screen through doneButtonScreen, then picks an overlay from
 * state.dialogState. A hidden state adds nothing, a SuccessDialogState shows a success dialog, and
 * the idle state shows an error dialog. Any other value throws.
 */
package app.ui.compose5

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import app.HostActivity
import app.feedback.DefaultSceneState
import app.feedback.SelectionState
import app.feedback.ShortcutViewModel
import app.feedback.SuccessDialogState
import app.ui2.ErrorDialog
import app.ui.dialogs.SuccessDialog

@Composable
fun showDialogState(state: SelectionState, shortcutViewModel: ShortcutViewModel) {
    doneButtonScreen(state, shortcutViewModel)
    val dialogState = state.dialogState
    // The hidden and idle cases are matched by equality with the DefaultSceneState values, while
    // the success case is matched by type.
    if (dialogState == DefaultSceneState.hiddenState) {
        // No dialog is shown
    } else if (dialogState is SuccessDialogState) {
        val message = textOf(dialogState.title)
        SuccessDialog(
            text = message,
            onCompleted = shortcutViewModel::onSuccessCompleted
        )
    } else if (dialogState == DefaultSceneState.idleState) {
        // Null is passed as the first argument, and dismissing the dialog calls hideAllDialogs.
        ErrorDialog(null, shortcutViewModel::hideAllDialogs)
    } else {
        // Any dialog state not covered above throws NoWhenBranchMatchedException during
        // composition.
        throw NoWhenBranchMatchedException()
    }
}

/** The selection screen with its dialogs as its Java restart lambda calls it (DashboardContentLambda kind 28): [showDialogState]. */
@Composable
fun DialogHost(state: SelectionState, shortcutViewModel: ShortcutViewModel) = showDialogState(state, shortcutViewModel)
