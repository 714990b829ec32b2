package app.feedback

import ui.text.FormattedStringResource

/**
 * The feedback dialog's state as app.energy4's feedback lambdas set it: loading while the feedback is sent,
 * sent, or an error with its message ([DialogError]).
 */
sealed class DialogState {
    object Loading : DialogState()

    object Success : DialogState()
}

/** The feedback could not be sent or fetched: [message] says so. */
class DialogError(val message: FormattedStringResource) : DialogState()
