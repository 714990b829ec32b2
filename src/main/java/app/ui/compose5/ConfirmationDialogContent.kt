package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The room list's create prompt (ChannelUtils.ConfirmationDialog) while [show]: the home has no room for this yet;
 * Create room ([onConfirm]) or OK, which closes it ([onDismiss], also on a tap outside).
 */
@Composable
fun ConfirmationDialogContent(show: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ShowConfirmationDialog(
        visible = show,
        onDismissRequest = onDismiss,
        heading = stringResource(R.string.room_create_prompt_title),
        body = stringResource(R.string.room_create_prompt_text),
        buttonText = stringResource(R.string.room_create_prompt_confirm),
        onCancel = onDismiss,
        onButtonClick = onConfirm,
    )
