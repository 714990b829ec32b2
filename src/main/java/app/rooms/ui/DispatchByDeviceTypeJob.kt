package app.rooms.ui

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job form DevicesViewModel2.removeDevice launches (`new DispatchByDeviceType(devices, viewModel, null)`):
 * the devices of a family row switched together through [dispatchByDeviceType].
 */
class DispatchByDeviceType(
    private val devices: ArrayList<Device>,
    private val viewModel: DevicesViewModel2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.dispatchByDeviceType(devices)
}
