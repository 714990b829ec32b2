@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The app's dialog in the compiled default-arguments form the hand-lowered screens call (app.dashboard.SunsetSunrise's
 * delay dialog): a dialog window closed by [show]'s onDismissRequest, showing the content.
 */
object AppDialog {
    /**
     * show(onDismissRequest, properties, content, composer, changed, defaults): a set bit 1 of [defaults] (or a null
     * [properties]) leaves the dialog's properties at their default; [content] is a composable lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        onDismissRequest: () -> Unit,
        properties: DialogProperties?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val body = content as @Composable () -> Unit
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = if (defaults and 2 != 0 || properties == null) DialogProperties() else properties,
            content = body,
        )
    }
}
