package app.devices.onboarding

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.devices5.IdentifyDeviceFlow
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/** Asks the hub to identify the device [deviceId] (it blinks or beeps): the request's statuses. */
fun DevicesRepository.identifyDevice(deviceId: String): Flow<ResourceStatus<Unit>> {
    val identify = IdentifyDeviceFlow(this as DeviceRepository, deviceId)
    return flow { with(identify) { this@flow.invoke() } }
}

/** Takes the statuses of an identify request the add flow starts and does not wait on: they are only logged. */
object ElvoLio : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Timber.d("Identify request: $value")
    }
}
