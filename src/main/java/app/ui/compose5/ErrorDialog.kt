package app.ui.compose5

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The error dialog: [message], or the generic error text when there is none, with an OK button.
 * The button and a tap outside both call [onDismiss].
 */
@Composable
fun ErrorDialog(message: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { Text(message ?: stringResource(R.string.error_generic)) },
    )
}

/** The same dialog with the generic error text, shown only while [visible]. */
@Composable
fun ErrorDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) ErrorDialog(message = null, onDismiss = onDismiss)
}
