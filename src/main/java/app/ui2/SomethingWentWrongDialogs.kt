package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The generic error dialog, shown while [visible]: the error text and an OK button that calls
 * [onConfirm]; a tap outside or back calls [onDismiss] (DashboardComposables' energy notification
 * settings pass the same handler for both).
 */
@Composable
fun SomethingWentWrongDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit = onDismiss) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
        text = { Text(stringResource(R.string.error_generic)) },
    )
}
