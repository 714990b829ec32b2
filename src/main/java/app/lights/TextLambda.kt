/*
 * A one-argument lambda whose kind selects the job: kind 0 sets text as the content description on
 * a semantics receiver, and any other kind returns a copy of a JalraViaNameState filled in from
 * text.
 */
package app.lights

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.devices.ui3.JalraViaNameState
import app.ui.compose5.validateInput

internal class TextLambda(private val kind: Int, private val text: String) : Function1<Any?, Any?> {
    /** The form the hub name step's suggestion click builds it in (text first, ActionLambda's last branch). */
    constructor(text: String, kind: Int) : this(kind, text)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = text
                return Unit
            }

            else -> {
                val text2 = text
                // The same text becomes both the input and the selected suggestion; the error
                // clears and the next button follows the validation result.
                return (p1 as JalraViaNameState).copy(nextButtonEnabled = validateInput(
                    text2).isValid, errorMessage = null, inputText = text2, selectedSuggestion = text2)
            }
        }
    }
}
