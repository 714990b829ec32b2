/*
 * Holds the sound remote control screen's state and turns its button clicks into navigation
 * events. The state starts as null and is filled by RemoteControlLoader, which the init block
 * starts in viewModelScope. After that, the loader keeps collecting the two command handlers'
 * flows for as long as that scope lives.
 */
package app.dorvitec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import remote.connected.ConnectedProductsState
import remote.connected.RemoteCallbacks
import app.base.BaseViewModel

class RemoteControlViewModel(
    val dataSource: DeviceCommandHandler,
    val remoteDeps: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ConnectedProductsState?, RemoteControlModels.Event>(), RemoteCallbacks {
    override val state = MutableStateFlow<ConnectedProductsState?>(
        null
    )
    /**
     * Read from the route argument sound_remote_id; when it is missing the loader sends GoBack and
     * loads nothing.
     */
    val dorviTecId = savedStateHandle.get<String>("sound_remote_id")

    init {
        // Properties initialise in declaration order, so state and dorviTecId already hold their
        // values when the loader reads them here.
        viewModelScope.launch { RemoteControlLoader(this@RemoteControlViewModel).load() }
    }

    override fun onEditClick() {
        sendEvent(RemoteControlModels.Event.GoToEdit)
    }

    override fun onBackClick() {
        sendEvent(RemoteControlModels.Event.GoBack)
    }

    override fun onRenleVelClick() {
        sendEvent(RemoteControlModels.Event.GoToRenleVel)
    }

    override fun onEditConnectedProductsClick() {
        sendEvent(RemoteControlModels.Event.GoToEditConnectedProducts)
    }
}
