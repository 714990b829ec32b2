package textinput

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import naming.isSavableName
import naming.nameErrorRes
import ui.text.FormattedStringResource
import ui.text.TextResource

/**
 * A name input with suggested names (ComposeLambdaWrapper's default kind): the typed [inputText], the [suggestions]
 * shown as chips (the one whose text is [selected] marked), the naming rule's message [error], whether the input
 * [isLocked] (handed on: the field is disabled) and whether it asks for focus and the keyboard ([focusRequest]).
 */
data class SuggestionInputState(
    val inputText: String = "",
    val suggestions: List<TextResource> = emptyList(),
    val selected: String? = null,
    val error: TextResource? = null,
    val isLocked: Boolean = false,
    val focusRequest: Boolean = true,
)

/** What the suggestion input calls on its view model: each edit, a picked suggestion and the keyboard's done key. */
interface SuggestionInputActions {
    fun updateInputText(text: String)

    fun selectSuggestion(text: String)

    fun onInputDone()
}

/**
 * Keeps the suggestion input's [state]: an edit or a picked suggestion becomes the input (a picked one is marked until
 * the text differs from it) and is checked by the naming rules; done with a savable name locks the input and hands the
 * trimmed name on ([submittedNames]).
 */
class SuggestionInputViewModel(suggestions: List<TextResource>, initialText: String = "") :
    ViewModel(), SuggestionInputActions {
    private val mutableState = MutableStateFlow(checked(SuggestionInputState(inputText = initialText, suggestions = suggestions)))
    val state: StateFlow<SuggestionInputState> = mutableState.asStateFlow()

    private val mutableSubmitted = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val submittedNames: SharedFlow<String> = mutableSubmitted.asSharedFlow()

    override fun updateInputText(text: String) = mutableState.update {
        if (it.isLocked) it else checked(it.copy(inputText = text, selected = it.selected?.takeIf { picked -> picked == text }))
    }

    override fun selectSuggestion(text: String) = mutableState.update {
        if (it.isLocked) it else checked(it.copy(inputText = text, selected = text))
    }

    override fun onInputDone() {
        val current = mutableState.value
        if (current.isLocked || !isSavableName(current.inputText)) return
        mutableState.update { it.copy(isLocked = true, focusRequest = false) }
        mutableSubmitted.tryEmit(current.inputText.trim())
    }

    private fun checked(state: SuggestionInputState): SuggestionInputState =
        state.copy(error = nameErrorRes(state.inputText)?.let { FormattedStringResource(it) })
}
