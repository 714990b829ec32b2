package app.matter

import kotlinx.coroutines.flow.StateFlow

/** The Matter pairing screen's view of its view model: the commissioning state it draws. */
interface DeviceSettingsViewModel {
    val stateFlow: StateFlow<CommissioningState2>
}
