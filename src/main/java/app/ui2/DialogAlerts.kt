package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.R
import app.ui.compose5.ShowConfirmationDialog
import designsystem.LoadingIndicator

/*
 * The remote controller screen's dialogs (showDialogHost): the notice after a failed mode change,
 * the information about the remote's modes, and the overlay while a mode change runs.
 */

/** A sheet with [message] and an OK button; OK and dismissing both call [onDismiss]. */
@Composable
fun NoticeAlert(message: String, onDismiss: () -> Unit) =
    ShowConfirmationDialog(
        visible = true,
        onDismissRequest = onDismiss,
        heading = "",
        body = message,
        buttonText = stringResource(R.string.ok),
        onButtonClick = onDismiss,
    )

/** The sheet that tells what the remote's modes do; OK and dismissing both call [onDismiss]. */
@Composable
fun InfoAlert(onDismiss: () -> Unit) =
    ShowConfirmationDialog(
        visible = true,
        onDismissRequest = onDismiss,
        heading = stringResource(R.string.remote_mode_info_title),
        body = stringResource(R.string.remote_mode_info_text),
        buttonText = stringResource(R.string.ok),
        onButtonClick = onDismiss,
    )

/** While [isLoading], a dialog with the spinner over the screen; back or a tap outside calls [onDismiss]. */
@Composable
fun LoadingOverlay(isLoading: Boolean, onDismiss: () -> Unit) {
    if (!isLoading) return
    Dialog(onDismissRequest = onDismiss) {
        Box(contentAlignment = Alignment.Center) { LoadingIndicator(Modifier) }
    }
}
