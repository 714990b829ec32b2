package app.devices.onboarding

import androidx.lifecycle.Observer
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

// The speaker identify step's pieces (DeviceCollectSuspendLambda, built by SelectSoundCallback for the picked speaker).

/**
 * The identify request in the form DeviceCollectSuspendLambda hands to `flow { }` (the compiled suspend lambda's
 * arguments, the last one its continuation): the hub makes [deviceId] show itself; its statuses are the flow's values.
 */
internal fun IdentifyDeviceFlow(
    repository: DeviceRepository,
    deviceId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend FlowCollector<ResourceStatus<Unit>>.() -> Unit = {
    val collector = this
    with(app.devices5.IdentifyDeviceFlow(repository, deviceId)) { collector.invoke() }
}

/** Hands each value of a collected flow to [observer] (the identify statuses to the screen's status observer). */
class StatusObserverCollector(
    private val observer: Observer<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.onChanged(value)
}
