package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The rooms step's welcome-back notice (app.ui2.RoomsDialog): shown while [show] (the setup was resumed), "Ok" or
 * a tap outside calls [onDismiss].
 */
@Composable
fun OnboardingDialog(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.welcome_back_title)) },
        text = { Text(stringResource(R.string.rooms_welcome_back_text)) },
    )
}
