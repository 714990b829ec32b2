@file:JvmName("ComposeUtilsRest")

package app.ui.compose2

import app.R
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.Navigator
import app.actions.ComposableBodyLambda
import app.ui.compose5.showConfirmDialog
import app.ui.compose5.applyGraphicsLayer
import app.ui2.AppTheme
import app.ui2.cardShape
import compose2.PanelButton

@Composable
fun Dialog(show: Boolean, onDismissRequest: () -> Unit) {
    showConfirmDialog(
        show = show,
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.settings),
        message = stringResource(R.string.message),
        confirmButton = PanelButton(
            label = stringResource(R.string.ok2),
            onClick = onDismissRequest
        )
    )
}
