package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.domain.onboarding.JalraViaConfirmState
import com.selravik.system2.R

/**
 * The hub-confirm step's body (OnboardingScreen): the pairing status, and the timeout, conflict
 * or error message once the hub connection reports one: try again ([JalraViaViewModel.onConfirm]),
 * or leave the step ([JalraViaViewModel.onBackClick]); dismissing only hides the message.
 */
@Composable
fun JalraViaConfirmContent(state: JalraViaConfirmState, viewModel: JalraViaViewModel) {
    StatusContent(
        title = stringResource(R.string.hub_confirm_title),
        subtitle = stringResource(R.string.hub_confirm_text),
        status = state.intermediateStatus,
    )
    val message = when {
        state.showTimeoutMessage -> R.string.hub_confirm_timeout_message
        state.showConflictMessage -> R.string.hub_confirm_conflict_message
        state.showErrorMessage -> R.string.hub_confirm_error_message
        else -> null
    }
    if (message != null) {
        AlertDialog(
            onDismissRequest = { viewModel.onDismiss() },
            text = { Text(stringResource(message)) },
            confirmButton = {
                TextButton(onClick = { viewModel.onConfirm() }) { Text(stringResource(R.string.matter_retry)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.onBackClick() }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
