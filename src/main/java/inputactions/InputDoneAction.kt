package inputactions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import textinput.SuggestionInputActions

/**
 * A text field's done key that ends the editing (ComposeLambdaWrapper's default kind creates kind 13): clears the focus,
 * which closes the keyboard, then hands the input on ([SuggestionInputActions.onInputDone]).
 */
class InputDoneAction(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val viewModel: Any,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            13 -> {
                focusManager.clearFocus()
                (viewModel as SuggestionInputActions).onInputDone()
            }
            else -> throw IllegalArgumentException("No input done action of kind $kind")
        }
    }
}
