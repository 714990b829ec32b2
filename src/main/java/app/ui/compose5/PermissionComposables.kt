/*
 * Shows a permission prompt through showConfirmDialog with a PermissionIcon and one button built
 * as EnvironmentCardContent in ItemStyleDefault. Tapping the button runs onGoToSettings, and
 * dismissing the prompt runs onDismissRequest.
 */
@file:JvmName("PermissionComposablesKt")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import airquality.ui.state.EnvironmentCardContent
import app.ui.components.ItemStyleDefault

@Composable
fun ShowPermissionDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    showConfirmDialog(
        visible = visible,
        onDismiss = onDismissRequest,
        heading = stringResource(2132018738),
        body = stringResource(2132018737),
        button = EnvironmentCardContent(
            text = stringResource(2132019228),
            style = ItemStyleDefault,
            onClick = onGoToSettings,
        ),
        icon = { PermissionIcon() },
    )
}
