package app.ui2

import androidx.compose.runtime.Composable

/** The error dialog ([app.ui.compose5.ErrorDialog]: [message] or the generic error text, OK) under the package some screens import it from. */
@Composable
fun ErrorDialog(message: String?, onDismiss: () -> Unit) = app.ui.compose5.ErrorDialog(message, onDismiss)

/** The same dialog with the generic error text, shown only while [visible]. */
@Composable
fun ErrorDialog(visible: Boolean, onDismiss: () -> Unit) = app.ui.compose5.ErrorDialog(visible, onDismiss)
