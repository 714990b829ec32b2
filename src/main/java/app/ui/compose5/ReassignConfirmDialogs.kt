package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialogs.SuccessDialog
import app.ui2.showReassignConfirmDialog

/**
 * The reassign confirmation under the argument names ReassignDialogContent calls it with:
 * [onReassignedConfirmed] reassigns, [onCloseClicked] closes it. [destinationAddress] is the
 * dialog's modifier; null gives the plain Modifier.
 */
@Composable
fun showSettingsDialog(
    destinationAddress: Modifier?,
    onReassignedConfirmed: () -> Unit,
    onCloseClicked: () -> Unit,
) = showReassignConfirmDialog(destinationAddress, onReassignedConfirmed, onCloseClicked)

/**
 * The success confirmation the device-group selection shows once its action is done: [text] and an
 * OK button; OK or a dismissal calls [onConfirm] (the message dialog of app.ui.dialogs).
 */
@Composable
fun ConfirmationDialog(text: String, onConfirm: () -> Unit) = SuccessDialog(text, onConfirm)
