package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.tokens.Dimens

/**
 * A busy dialog (a progress indicator on the surface), shown only while [visible]; dismissing it (back, a tap
 * outside) calls [onDismiss] (the shortcut remote screen's loading dialog, SceneComposablesKt.DialogStateHandler).
 */
@Composable
fun LoadingDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier
                .background(AppTheme.colors().surface, AppShapes.card)
                .padding(Dimens.spaceLarge),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = AppTheme.colors().primary)
        }
    }
}

/**
 * A busy dialog with a Cancel button, shown only while [visible] (the similar-homes overview while it loads): Cancel
 * calls [onCancel]; system back and a tap outside call [onBack].
 */
@Composable
fun ProgressDialog(visible: Boolean, onCancel: () -> Unit, onBack: () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onBack) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .background(AppTheme.colors().surface, AppShapes.card)
                .padding(Dimens.spaceLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = AppTheme.colors().primary)
            androidx.compose.material3.TextButton(onClick = onCancel) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.cancel))
            }
        }
    }
}
