package app.overviewui

import androidx.lifecycle.ViewModel
import app.lights.model.DeviceGroupState
import app.overview.OverviewUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The light groups' overview view model (DashboardContentLambda kind 14): the groups shown
 * ([showGroups]) and the one picked ([onGroupSelected]); back goes out as a one-off [closeEvents].
 */
class OverviewViewModel : ViewModel(), OverviewActions {
    private val state = MutableStateFlow(OverviewUiState())
    val uiState: StateFlow<OverviewUiState> = state.asStateFlow()

    private val closeChannel = Channel<Unit>(Channel.BUFFERED)

    /** One value each time the screen is left with back. */
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    /** Shows [groups]; a picked group that is no longer among them is dropped. */
    fun showGroups(groups: List<DeviceGroupState>) =
        state.update { it.copy(groups = groups, selectedGroup = it.selectedGroup?.takeIf { picked -> picked in groups }) }

    override fun onGroupSelected(group: DeviceGroupState) = state.update { it.copy(selectedGroup = group) }

    override fun onBack() {
        closeChannel.trySend(Unit)
    }
}
