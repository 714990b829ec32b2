package app.ui.compose5

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/**
 * A dialog with [message] and an OK button that calls [onConfirmation]. When [isDismissible], a tap
 * outside or back confirms it the same way; otherwise only the button closes it.
 */
@Composable
fun ShowConfirmationDialog(onConfirmation: () -> Unit, message: String, isDismissible: Boolean) {
    AlertDialog(
        onDismissRequest = { if (isDismissible) onConfirmation() },
        confirmButton = { TextButton(onClick = onConfirmation) { Text(stringResource(R.string.ok)) } },
        text = { Text(message) },
    )
}

/**
 * The confirmation sheet ([ShowConfirmationDialog]) under the names the device control screens
 * pass: shown while [showDialog], [title] over [message], its [confirmText] button and a dismissal
 * both call [onDismiss]; [onCancel] is the sheet's cancel action.
 */
@Composable
fun ShowConfirmationDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    onCancel: () -> Unit = {},
) = ShowConfirmationDialog(
    visible = showDialog,
    onDismissRequest = onDismiss,
    heading = title,
    body = message,
    buttonText = confirmText,
    onCancel = onCancel,
    onButtonClick = onDismiss,
)
