package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.feedback.DefaultSceneState
import app.feedback.ShortcutViewModel
import ui.text.FormattedStringResource

/**
 * The names showDialogState (DialogHost.kt) reads on the shortcut scene selection: the success dialog's
 * text, its confirm, and the error dialog's dismiss.
 */

/** The string resource with its format arguments filled in. */
@Composable
fun textOf(text: FormattedStringResource): String = LocalContext.current.getString(text.resId, *text.formatArgs)

/** The success dialog's confirm: the selection is done (ShortcutViewModel.onSuccess closes the screen). */
fun ShortcutViewModel.onSuccessCompleted() = onSuccess()

/** Closes any dialog: the state goes back to the no-dialog state. */
fun ShortcutViewModel.hideAllDialogs() = updateState { copy(dialogState = DefaultSceneState.hiddenState) }
