package app.devices.onboarding

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

class DeviceCollector(
    private val service: DevicesViewModel,
    private val device: Device
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Suspends until this device's identify flow completes, handing each value to ElvoLio.
        service.roomSelector.repository.identifyDevice(device.id).collect(ElvoLio)
    }
}
