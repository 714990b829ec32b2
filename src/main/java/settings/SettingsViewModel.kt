package settings

import androidx.lifecycle.ViewModel
import app.devices5.HubRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The dashboard's network view model (ConnectionFragment's networkViewModel): whether the phone is on Wi-Fi, as the
 * hub repository's network callbacks keep it.
 */
class SettingsViewModel(hubRepository: HubRepository) : ViewModel() {
    /** True while the phone is connected to Wi-Fi. */
    val wifiState: StateFlow<Boolean> = hubRepository.wifiConnectedState
}
