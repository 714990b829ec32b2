package app.devices.onboarding

import app.devices.ui3.JalraViaNameState
import app.validation.ValidationResult
import ui.text.toText

/**
 * The hub name step's state after the user typed [text] (CallbackDispatcher's name input): the text
 * is the input, Next follows [validation], its error message (if any) is shown, and a picked
 * suggestion stays picked only while the text is still that suggestion.
 */
class ValidatedInputUpdater(
    private val validation: ValidationResult,
    private val text: String,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as JalraViaNameState
        return current.copy(
            inputText = text,
            nextButtonEnabled = validation.isValid,
            errorMessage = validation.errorRes?.toText(),
            selectedSuggestion = current.selectedSuggestion?.takeIf { it == text },
        )
    }
}
