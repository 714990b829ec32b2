package app.home4

import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The held repository as the device store whose combinedState SceneSyncStarter collects. */
val RepositoryHolder.store: DeviceRepository
    get() = repository as DeviceRepository

/**
 * Hands one device list to the collector (a suspend lambda class, invoke(value, continuation)),
 * in the collecting coroutine, as SceneSyncStarter's collectLatest calls it.
 */
suspend fun SpeakerFilterCollector.emit(devices: List<Device>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(devices, continuation) }
}
