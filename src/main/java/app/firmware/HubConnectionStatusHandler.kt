/*
 * Moves the firmware update state forward as hub connection changes arrive, then launches a
 * follow-up coroutine on the view model scope in every case but the final reconnect. Nothing
 * happens once the state is INSTALLED.
 */
package app.firmware

import androidx.lifecycle.viewModelScope
import com.selravik.system2.domain.analytics.Ota.HubOtaFlowEvent.State
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.UpdateState
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import app.analytics.events.HubOtaFlowEvent
import app.device.flow.HomeStateSource
import app.ui.scenes.registerHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HubConnectionStatusHandler(private val viewModel: FirmwareUpdateViewModel) :
    suspend (HubConnectionStatus) -> Unit {
    override suspend fun invoke(status: HubConnectionStatus) {
        val updateState = this.viewModel.uiState.value.updateState
        if (updateState === UpdateState.INSTALLED) {
            return
        }
        // A reconnect while REBOOTING marks the update INSTALLED and returns without launching
        // anything.
        if (status === HubConnectionStatus.WEB_SOCKET_CONNECTED && updateState === UpdateState.REBOOTING) {
            this.viewModel.mutableUiState.update { it.copy(updateState = UpdateState.INSTALLED) }
        } else {
            // A disconnect while INSTALLING becomes REBOOTING, records the reboot start and resets
            // home state. Other statuses skip this block.
            if (status === HubConnectionStatus.WEB_SOCKET_DISCONNECTED && updateState === UpdateState.INSTALLING) {
                this.viewModel.mutableUiState.update { it.copy(updateState = UpdateState.REBOOTING) }
                registerHandler(this.viewModel.analytics, HubOtaFlowEvent(State.RebootStart))
                HomeStateSource.resetHome(this.viewModel.refreshTrigger)
            }
            // Runs for every status except the two stopping cases above, whatever the update state
            // is.
            this.viewModel.viewModelScope.launch(block = MusicPlayerMappings(this.viewModel))
        }
    }
}
