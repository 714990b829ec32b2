package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The message dialog [dialog] describes (its title, message, confirm and dismiss buttons). */
@Composable
fun DialogContent(dialog: DialogState) = AlertDialog(
    onDismissRequest = dialog.onDismiss,
    title = dialog.title?.let { title -> { Text(title) } },
    text = { Text(dialog.message) },
    confirmButton = { TextButton(onClick = dialog.onConfirm) { Text(dialog.confirmLabel) } },
    dismissButton = dialog.dismissLabel?.let { label -> { TextButton(onClick = dialog.onDismiss) { Text(label) } } },
)
