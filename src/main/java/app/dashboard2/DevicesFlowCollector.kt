package app.dashboard2

import app.device.flow.MappingFlowCollector
import app.devices5.DeviceListStore

class DevicesFlowCollector(private val owner: DashboardViewModel2) {

    suspend fun run() {
        val updater = owner.devicesUpdater
        val devices = (updater.X as DeviceListStore).devices
        // Suspends for as long as the device list flow keeps emitting.
        devices.collect(MappingFlowCollector(5, LiveDataCollector(owner, 0), updater))
    }
}
