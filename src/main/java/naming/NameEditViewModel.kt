package naming

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The name editor's state (ComposeLambdaWrapper kind 1): the typed [name] (null: nothing typed yet), the [icon]
 * drawable shown beside the field, framed in the highlight colour while [highlighted] (its picker asked for), whether
 * the name [isValid] (the field's done key is only wired then) and the message [errorRes] of the rule it breaks.
 */
data class NameEditState(
    val name: String? = null,
    @DrawableRes val icon: Int,
    val highlighted: Boolean = false,
    val isValid: Boolean = false,
    val errorRes: Int? = null,
)

/** What the name editor calls on its view model: each edit, a tap on the icon and the keyboard's done key. */
interface NameEditActions {
    fun onNameChanged(name: String)

    fun onIconClick()

    fun onDone()
}

/**
 * Keeps the name editor's [state]: each edit is checked by the naming rules ([nameErrorRes]); a tap on the icon
 * highlights it and asks for the icon picker ([iconRequests]); done with a valid name hands the trimmed name on
 * ([savedNames]).
 */
class NameEditViewModel(initialName: String?, @DrawableRes icon: Int) : ViewModel(), NameEditActions {
    private val mutableState = MutableStateFlow(checked(NameEditState(name = initialName, icon = icon)))
    val state: StateFlow<NameEditState> = mutableState.asStateFlow()

    private val mutableSavedNames = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val savedNames: SharedFlow<String> = mutableSavedNames.asSharedFlow()

    private val mutableIconRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val iconRequests: SharedFlow<Unit> = mutableIconRequests.asSharedFlow()

    override fun onNameChanged(name: String) = mutableState.update { checked(it.copy(name = name)) }

    override fun onIconClick() {
        mutableState.update { it.copy(highlighted = true) }
        mutableIconRequests.tryEmit(Unit)
    }

    override fun onDone() {
        val current = mutableState.value
        if (current.isValid) mutableSavedNames.tryEmit(current.name.orEmpty().trim())
    }

    private fun checked(state: NameEditState): NameEditState {
        val name = state.name.orEmpty()
        return state.copy(isValid = isSavableName(name), errorRes = nameErrorRes(name))
    }
}
