package app.ui.compose5

import androidx.compose.runtime.Composable

/**
 * The dialogs under the qualified name `DialogComposables.ShowDismissibleDialog(...)` some screens call them by
 * (the speaker selection). DialogComposables.kt's Java class name is DialogComposables, so the name is a type alias
 * of this object, which has no class of that name.
 */
object DialogComposablesCalls {
    /** The failed-load notice: shown while [error] is set, with it as its text; OK and dismissing call [onDismiss]. */
    @Composable
    fun ShowDismissibleDialog(onDismiss: () -> Unit, error: String?) = app.ui2.ShowDismissibleDialog(onDismiss, error)

    /**
     * The confirmation dialog ([app.ui.compose5.ShowConfirmationDialog]) in the argument names the bridge's mobile
     * data notice gives it: shown while [show], [title] over [message], one button [positiveButtonText]; closing
     * calls [onClose], the button [onConfirm].
     */
    @Composable
    fun ShowConfirmationDialog(
        show: Boolean,
        onClose: () -> Unit,
        title: String,
        message: String,
        positiveButtonText: String,
        onConfirm: () -> Unit,
    ) = app.ui.compose5.ShowConfirmationDialog(
        visible = show,
        onDismissRequest = onClose,
        heading = title,
        body = message,
        buttonText = positiveButtonText,
        onButtonClick = onConfirm,
    )
}

typealias DialogComposables = DialogComposablesCalls
