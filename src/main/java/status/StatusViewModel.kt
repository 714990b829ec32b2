package status

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.map
import util.Event

/**
 * The hub connection's status for the screen that hosts the dashboard: each change of the hub
 * repository's connection status (a StateFlow, so changes only) becomes a one-off [Event], handed
 * to the first observer only.
 */
class StatusViewModel(hubRepository: HubRepository) : ViewModel() {

    val events: LiveData<Event<HubConnectionStatus>> = hubRepository.connectionStatus
        .map { Event(it) }
        .asLiveData()
}
