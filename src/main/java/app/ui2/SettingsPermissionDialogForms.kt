package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.SettingsPermissionDialog as PermissionDialog

/**
 * [app.ui.compose5.SettingsPermissionDialog] under the argument names the hub scene's dialog gives its actions
 * (SettingsDialogKt.StateDialog): [onDismiss] closes it, [onSettings] opens the app's settings. In this package
 * (below the caller's import of the first form), since a second function with the same parameter types beside
 * the first form in app.ui.compose5 would conflict with it.
 */
@Composable
fun SettingsPermissionDialog(modifier: Modifier = Modifier, onDismiss: () -> Unit, onSettings: () -> Unit) =
    PermissionDialog(modifier = modifier, onDismissed = onDismiss, onGoToSettingsClicked = onSettings)
