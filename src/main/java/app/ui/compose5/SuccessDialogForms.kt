package app.ui.compose5

import androidx.compose.runtime.Composable

/** The success message dialog (app.ui.dialogs.SuccessDialog) under the name its OK is given by the shortcut screens. */
@Composable
fun SuccessDialog(text: String, onCompleted: () -> Unit) = app.ui.dialogs.SuccessDialog(text = text, onConfirm = onCompleted)
