package app.session

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The counts a device selection keeps beside its picks: how many devices were selected when it opened, and how
 * many selections were tried.
 */
data class SelectionCountState(
    val initialSelectedCount: Int = 0,
    val selectionAttemptCount: Int = 0,
)

/** Holds [SelectionCountState] (EventDispatcher kinds 19 and 20 set its two counts). */
class SelectionStateViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(SelectionCountState())

    val state: StateFlow<SelectionCountState> = mutableState.asStateFlow()

    fun updateState(reducer: (SelectionCountState) -> SelectionCountState) = mutableState.update(reducer)
}
