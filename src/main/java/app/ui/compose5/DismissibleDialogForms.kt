package app.ui.compose5

import androidx.compose.runtime.Composable

/**
 * [ShowDismissibleDialog] with its default texts, in the form the device selection's save error calls it by: the OK
 * button ([onOk]) and dismissing the sheet both close it.
 */
@Composable
fun ShowDismissibleDialog(visible: Boolean, onOk: () -> Unit) = ShowDismissibleDialog(visible, onDismiss = onOk)
