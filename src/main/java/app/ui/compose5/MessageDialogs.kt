@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * [ShowConfirmationDialog] in the compiled form the hand-lowered screens call it by (the light
 * detail's retry, timeout and help sheets): the same nine parameters in the same order, then the
 * composer, the changed flags and the defaults mask, where a null icon, extra text or cancel
 * action falls back to the declared defaults.
 */
object MessageDialogs {
    @JvmStatic
    fun MessageDialog(
        visible: Boolean,
        onDismissRequest: () -> Unit,
        icon: (@Composable () -> Unit)?,
        heading: String,
        body: String,
        buttonText: String,
        extra: String?,
        onCancel: (() -> Unit)?,
        onButtonClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            ShowConfirmationDialog(
                visible = visible,
                onDismissRequest = onDismissRequest,
                icon = icon,
                heading = heading,
                body = body,
                buttonText = buttonText,
                extra = extra,
                onCancel = onCancel ?: {},
                onButtonClick = onButtonClick,
            )
        }
    }
}
