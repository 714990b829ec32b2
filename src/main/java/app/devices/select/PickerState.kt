package app.devices.select

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/*
 * A picker step (app.devices.onboarding.ScreenLambda kinds 7 and 8: its "Done" bar, enabled once something is picked,
 * and its top bar with the header's title and a back arrow). No site builds these kinds; the picker holds
 * one choice among its options, as the bar's enabled flag reads it.
 */

/** The picker's options and the one picked ([selection], null before any). */
data class PickerUiState(val options: List<Any> = emptyList(), val selection: Any? = null)

/** The picker's header: the title its top bar shows. */
data class PickerHeaderState(val title: String)

/** What the picker's host is told: back pressed. */
enum class PickerEvent { Back }

/** The picker's state and events: picking an option, going back. */
class PickerViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(PickerUiState())
    val uiState: StateFlow<PickerUiState> get() = mutableState

    private val channel = Channel<PickerEvent>(Channel.BUFFERED)
    val events: Flow<PickerEvent> = channel.receiveAsFlow()

    /** Shows [options]; a picked option no longer among them is dropped. */
    fun setOptions(options: List<Any>) {
        mutableState.update { it.copy(options = options, selection = it.selection?.takeIf { picked -> picked in options }) }
    }

    /** Picks [option]. */
    fun select(option: Any) {
        mutableState.update { it.copy(selection = option) }
    }

    /** The top bar's back arrow. */
    fun onBack() {
        channel.trySend(PickerEvent.Back)
    }
}
