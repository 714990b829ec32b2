package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.AppButton
import app.ui2.ScanResultComposables
import app.ui2.TextVariant
import com.selravik.system2.R
import compose2.PanelButton

/**
 * A confirmation sheet with an [icon] over its [heading] and [body] and the [button] (label, enabled
 * state, click), shown while [visible]; dismissing the sheet calls [onDismiss] (the permission dialog's form).
 */
@Composable
fun showConfirmDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    heading: String,
    body: String,
    button: PanelButton,
    icon: @Composable () -> Unit,
) {
    if (!visible) return
    ScanResultComposables.showDismissibleSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(Dimens.large),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        ) {
            icon()
            TextVariant.Heading.Text(heading)
            TextVariant.Body.Text(body)
            AppButton(
                text = button.label,
                modifier = Modifier.fillMaxWidth(),
                enabled = button.enabled,
                onClick = button.onClick,
            )
        }
    }
}

/** The permission dialog's icon: the settings cog, where its button leads. */
@Composable
fun PermissionIcon() = Icon(painterResource(R.drawable.ic_settings), contentDescription = null)
