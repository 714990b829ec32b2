/*
 * Identifies one device through the repository and hands each emitted status to a list observer.
 * invoke suspends until the flow completes, and the repository must be a DeviceRepository or the
 * cast throws.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_core.model.Device
import app.devices5.DeviceRepository
import app.devices5.IdentifyDeviceFlow
import app.observer.ListStatusObserver
import kotlinx.coroutines.flow.flow

class DeviceCollectSuspendLambda(
    private val owner: DevicesViewModel,
    private val device: Device,
    private val collector: ListStatusObserver
) {
    suspend fun invoke() {
        val repository = owner.deviceSettingsUseCase.repository as app.devices5.DeviceRepository
        val flow = flow(IdentifyDeviceFlow(repository, device.id, null))
        // The flow is cold, so the identify block starts only here and runs again on every invoke
        // call.
        flow.collect(StatusObserverCollector(collector, 0))
    }
}
