@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.LocalAppTypography

/**
 * The hub set-up's error dialog, in the compiled form ScreenSectionLambda's hub connection section calls it: while
 * [visible], [icon], [title] and [message] with [buttonLabel] running [onConfirm] (try again) and, where given, a
 * second button; dismissing runs [onDismiss] (back).
 */
object ErrorDialogs {

    @JvmStatic
    fun ErrorDialog(
        visible: Boolean, onDismiss: () -> Unit, icon: Int, title: String, message: String, buttonLabel: String,
        secondaryLabel: String?, onSecondary: (() -> Unit)?, onConfirm: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        if (visible) HubSetupDialog(onDismiss, icon, title, buttonLabel, secondaryLabel, onSecondary, onConfirm) {
            Text(message, style = LocalAppTypography.current.body.regular)
        }
    }
}

/**
 * The hub set-up's troubleshooting dialog (ScreenSectionLambda's hub connection section): an error dialog whose
 * message is followed by numbered [steps] (string resources).
 */
object StepsDialogs {

    @JvmStatic
    fun StepsDialog(
        visible: Boolean, onDismiss: () -> Unit, icon: Int, title: String, message: String, buttonLabel: String,
        secondaryLabel: String?, steps: List<Int>, onSecondary: (() -> Unit)?, onConfirm: () -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        if (visible) HubSetupDialog(onDismiss, icon, title, buttonLabel, secondaryLabel, onSecondary, onConfirm) {
            Column {
                Text(message, style = LocalAppTypography.current.body.regular)
                steps.forEachIndexed { index, step ->
                    Text("${index + 1}. ${stringResource(step)}", style = LocalAppTypography.current.body.regular)
                }
            }
        }
    }
}

@Composable
private fun HubSetupDialog(
    onDismiss: () -> Unit, icon: Int, title: String, buttonLabel: String, secondaryLabel: String?,
    onSecondary: (() -> Unit)?, onConfirm: () -> Unit, text: @Composable () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    icon = { Icon(painterResource(icon), contentDescription = null) },
    title = { Text(title) },
    text = text,
    confirmButton = { TextButton(onClick = onConfirm) { Text(buttonLabel) } },
    dismissButton = if (secondaryLabel != null && onSecondary != null) {
        { TextButton(onClick = onSecondary) { Text(secondaryLabel) } }
    } else null,
)
