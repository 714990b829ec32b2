package energydata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The energy data card (ScreenSectionLambda's energy data section): the [value] last entered, shown as entered, and
 * whether new data is being added (the add button shows its progress).
 */
data class EnergyDataState(val value: String = "", val isLoading: Boolean = false)

/** What the energy data card asks its screen to do: open the entry of new data. */
enum class EnergyDataEvent { ADD_NEW_DATA }

/** The energy data card's view model: the entered value comes in; the add button asks for a new entry. */
class EnergyDataViewModel : ViewModel() {
    private val state = MutableStateFlow(EnergyDataState())
    val uiState: StateFlow<EnergyDataState> get() = state

    private val eventChannel = Channel<EnergyDataEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onValueEntered(value: String) {
        state.value = EnergyDataState(value = value, isLoading = false)
    }

    fun onAddNewData() {
        state.value = state.value.copy(isLoading = true)
        viewModelScope.launch { eventChannel.send(EnergyDataEvent.ADD_NEW_DATA) }
    }
}
