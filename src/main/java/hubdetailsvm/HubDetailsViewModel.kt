package hubdetailsvm

import androidx.lifecycle.ViewModel
import hubdetails.HubDetails
import hubdetails.HubDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The hub details screen's view model: holds the [hub] shown; its reset button only opens the reset confirmation
 * (showResetDialog), which the confirmation closes again (dismissResetDialog).
 */
class HubDetailsViewModel(hub: HubDetails) : ViewModel() {
    private val state = MutableStateFlow(HubDetailsState(hub))
    val uiState: StateFlow<HubDetailsState> get() = state

    fun showResetDialog() = state.update { it.copy(isResetDialogVisible = true) }

    fun dismissResetDialog() = state.update { it.copy(isResetDialogVisible = false) }
}
