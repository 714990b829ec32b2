/*
 * Turns each pair of speakers and looked-up remote into either a GoBack event or a new
 * ConnectedProductsState on the view model. A null remote sends GoBack; otherwise the state
 * records whether any speaker exists and holds at most one speaker, the first one listing this
 * remote.
 */
package app.dorvitec

import app.device.model.Grouped
import app.device.model.Single
import app.device.model.SoundController
import app.device.model.Speaker
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import remote.connected.ConnectedProductsState

data class RemoteControlEventCollector(
    private val viewModel: RemoteControlViewModel
) {
    suspend fun collect(state: Pair<List<Speaker>, SoundController?>) {
        val (connectedProducts, remoteControl) = state
        if (remoteControl == null) {
            viewModel.sendEvent(RemoteControlModels.Event.GoBack)
        } else {
            val hasConnectedProducts = connectedProducts.isNotEmpty()
            // Grouped remotes never match, so a remote found only inside a group yields an empty
            // connectedDevices list.
            val speakerProduct = connectedProducts.firstOrNull { speaker ->
                speaker.remotes.any { remote ->
                    when (remote) {
                        is Single -> remote.dorviTec == remoteControl
                        is Grouped -> false
                    }
                }
            }

            viewModel.state.value = ConnectedProductsState(
                remote = remoteControl,
                hasTargets = hasConnectedProducts,
                connectedDevices = listOfNotNull(speakerProduct)
            )

        }
    }
}
