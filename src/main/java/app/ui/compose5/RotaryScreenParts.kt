package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.R
import app.rotary.ActionIcon
import app.rotary.ChangeModeDialog
import app.rotary.RotaryViewModel
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.AppTheme

/*
 * The frame of the rotary remote's screen (RemoteLinkScreensKt.showNavigationScreen): the detail
 * scaffold and the dialog container its mode-change prompt and failure are drawn in.
 */

/**
 * A device detail screen: the back arrow ([onBack]), [title] over [subtitle], the edit button ([onEdit])
 * while [showEdit], the save action while [showSave]; [content] below. The room editor's scaffold
 * ([showRoomEditor]) with the same values in the same order.
 */
@Composable
fun DetailScaffold(
    title: String,
    subtitle: String,
    showSave: Boolean,
    showEdit: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    content: @Composable () -> Unit,
) = showRoomEditor(title, subtitle, showSave, showEdit, onBack, onEdit, null, content)

/** A dialog holding [content] on the theme's surface while [visible]; dismissing it calls [onDismiss]. */
@Composable
fun AppDialog(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        Surface(color = AppTheme.colors.surface) { content() }
    }
}

/**
 * The rotary remote screen's dialog content ([AppDialog]'s body): for a [ChangeModeDialog], the
 * change from its current to its target mode with cancel ([RotaryViewModel.clearDialogs]) and
 * change ([RotaryViewModel.changeMode] to the target, then the dialog closes); for
 * [app.rotary.FailedStatus], that the change did not go through, with OK closing it.
 */
@Composable
fun RotaryDialogContent(dialog: ActionIcon, viewModel: RotaryViewModel) {
    Column(
        modifier = Modifier.padding(Dimens.Space2x),
        verticalArrangement = Arrangement.spacedBy(Dimens.Space2x),
    ) {
        when (dialog) {
            is ChangeModeDialog -> {
                AppText(text = stringResource(R.string.rotary_change_mode_title))
                AppText(
                    text = stringResource(
                        R.string.rotary_change_mode_text,
                        dialog.current.getDeviceTypeLabel(),
                        dialog.target.getDeviceTypeLabel(),
                    ),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.Space2x),
                ) {
                    TextButton(onClick = viewModel::clearDialogs) {
                        Text(stringResource(R.string.cancel))
                    }
                    TextButton(onClick = {
                        viewModel.changeMode(dialog.target)
                        viewModel.clearDialogs()
                    }) {
                        Text(stringResource(R.string.rotary_change_mode_confirm))
                    }
                }
            }
            else -> {
                AppText(text = stringResource(R.string.rotary_change_mode_failed))
                TextButton(onClick = viewModel::clearDialogs) {
                    Text(stringResource(R.string.ok))
                }
            }
        }
    }
}
