package app.devices5

import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The hub's Matter settings as its settings flows hold them: the last settings error, the fabrics the hub is
 * commissioned into (fabric id -> vendor name), the active fabric's name, the devices connected through it and the
 * commissioning state. The hub's reset (app.dashboard4.DashboardCallback kind 26) puts every flow back to empty.
 */
class SettingsViewModel {
    val _settingError = MutableStateFlow<Throwable?>(null)
    val _commissionedFabrics = MutableStateFlow<Map<String, String>>(emptyMap())
    val _activeFabricName = MutableStateFlow<List<String>>(emptyList())
    val _connectedDevices = MutableStateFlow<List<Device>>(emptyList())
    val _commissioningState = MutableStateFlow(CommissioningState.NOT_ACTIVE)
}
