package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * A dialog over the screen that shows [content] (the question and its buttons); tapping outside
 * it or pressing back calls [onDismiss].
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismiss, content = content)
