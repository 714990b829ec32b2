package app.dashboard2

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Writes the number of device updates that wait for the user into the dashboard's count (DashboardViewModel2's Int
 * screen state: DashboardFragment hands it to the dashboard screen, which badges the settings tab while it is above
 * 0), as DeviceStateCollector hands each new list.
 */
class DeviceStateUpdater(private val owner: DashboardViewModel2) {
    @Suppress("UNCHECKED_CAST")
    fun run(pending: List<Device>) {
        (owner.screenState as MutableStateFlow<Int>).value = pending.size
    }
}
