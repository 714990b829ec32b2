package labeling

import androidx.annotation.DrawableRes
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

/**
 * The label editor's state (ComposeLambdaWrapper kind 2, laid out as the name editor): the typed label [name] (null:
 * nothing typed yet), the [icon] drawable beside the field, framed in the highlight colour while [highlighted], whether
 * the label [isValid] and the message [errorRes] of the naming rule it breaks.
 */
data class LabelEditState(
    val name: String? = null,
    @DrawableRes val icon: Int,
    val highlighted: Boolean = false,
    val isValid: Boolean = false,
    val errorRes: Int? = null,
)

/** What the label editor calls on its view model: each edit, a tap on the icon and the keyboard's done key. */
interface LabelEditActions {
    fun onNameChanged(name: String)

    fun onIconClick()

    fun onDone()
}

/**
 * Keeps the label editor's [state]: each edit is checked by the naming rules; a tap on the icon highlights it and asks
 * for the icon picker ([iconRequests]); done with a valid label hands it on, trimmed ([savedLabels]).
 */
class LabelEditViewModel(initialLabel: String?, @DrawableRes icon: Int) : ViewModel(), LabelEditActions {
    private val mutableState = MutableStateFlow(checked(LabelEditState(name = initialLabel, icon = icon)))
    val state: StateFlow<LabelEditState> = mutableState.asStateFlow()

    private val mutableSavedLabels = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val savedLabels: SharedFlow<String> = mutableSavedLabels.asSharedFlow()

    private val mutableIconRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val iconRequests: SharedFlow<Unit> = mutableIconRequests.asSharedFlow()

    override fun onNameChanged(name: String) = mutableState.update { checked(it.copy(name = name)) }

    override fun onIconClick() {
        mutableState.update { it.copy(highlighted = true) }
        mutableIconRequests.tryEmit(Unit)
    }

    override fun onDone() {
        val current = mutableState.value
        if (current.isValid) mutableSavedLabels.tryEmit(current.name.orEmpty().trim())
    }

    private fun checked(state: LabelEditState): LabelEditState {
        val label = state.name.orEmpty()
        return state.copy(isValid = isSavableName(label), errorRes = nameErrorRes(label))
    }
}
