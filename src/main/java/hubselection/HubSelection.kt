package hubselection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** A hub found on the network that the hub selection screen offers (its name and where it answers). */
data class FoundHub(val id: String, val name: String, val address: String)

/**
 * The hub selection screen (ScreenSectionLambda kind 2): the hubs found, the one chosen, and whether the info
 * banner (more than one hub found) shows.
 */
data class HubSelectionState(val hubs: List<FoundHub> = emptyList(), val selectedHub: FoundHub? = null) {
    val isInfoVisible: Boolean get() = hubs.size > 1
}

/** The hub selection screen's view model: the hubs found are handed in; tapping one selects it. */
class HubSelectionViewModel : ViewModel() {
    private val state = MutableStateFlow(HubSelectionState())
    val uiState: StateFlow<HubSelectionState> get() = state

    fun onHubsFound(hubs: List<FoundHub>) = state.update { it.copy(hubs = hubs) }

    fun selectHub(hub: Any?) = state.update { it.copy(selectedHub = hub as FoundHub) }
}
