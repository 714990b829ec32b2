package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.AppButton
import app.ui2.ScanResultComposables
import app.ui2.TextVariant
import compose2.PanelButton

/**
 * A confirmation sheet in the form the settings dialog (app.ui.compose2.Dialog) calls it: while
 * [show], [title] over [message] and the [confirmButton] (its label, enabled state and click);
 * dismissing the sheet calls [onDismissRequest].
 */
@Composable
fun showConfirmDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    confirmButton: PanelButton,
) {
    if (!show) return
    ScanResultComposables.showDismissibleSheet(onDismissRequest = onDismissRequest) {
        Column(
            Modifier.fillMaxWidth().padding(Dimens.large),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            TextVariant.Heading.Text(title)
            TextVariant.Body.Text(message)
            AppButton(
                text = confirmButton.label,
                modifier = Modifier.fillMaxWidth(),
                enabled = confirmButton.enabled,
                onClick = confirmButton.onClick,
            )
        }
    }
}
