package app.actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The code field's keyboard action (ComposeScreenContent, kind 20, for every IME action): the keyboard closes and
 * the text entered in [state] goes to [onSubmit].
 */
class KeyboardDoneAction(
    private val state: MutableState<*>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: (Any?) -> Unit,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            20 -> {
                keyboardController?.hide()
                onSubmit((state.value as TextFieldValue).text)
            }
        }
    }
}
