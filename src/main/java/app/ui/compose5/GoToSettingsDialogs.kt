package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The sheet that asks to turn on a permission in the system settings (the shortcut triggers' location
 * for sunrise and sunset): [title] as its heading (its own when null), the reason, a button that
 * calls [onGoToSettings] and a cancel that calls [onCancel], as dismissing it does.
 */
@Composable
fun showGoToSettingsDialog(title: String?, onGoToSettings: () -> Unit, onCancel: () -> Unit) =
    ShowConfirmationDialog(
        visible = true,
        onDismissRequest = onCancel,
        heading = title ?: stringResource(R.string.go_to_settings_title),
        body = stringResource(R.string.go_to_settings_text),
        buttonText = stringResource(R.string.go_to_settings_button),
        extra = stringResource(R.string.cancel),
        onCancel = onCancel,
        onButtonClick = onGoToSettings,
    )
