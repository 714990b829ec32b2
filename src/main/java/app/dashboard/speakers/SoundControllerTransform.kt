package app.dashboard.speakers

import app.camera.compat.RoutingHandler
import app.devices.ui.findDevicesFlow
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOf

/**
 * A sound controller's remote load after its playlist move (RemoteDeviceLoader, FlowOperator kind 27's transform):
 * each status of the move becomes the flow the load goes on with (FlowMapper kind 9 runs them one after another).
 * Once the playlists moved, the controller is linked to the picked devices (findDevicesFlow over the routing
 * handler's device repository); a failed move reports its error; while it runs, the load shows loading. The
 * continuation of the compiled form is not used.
 */
class SoundControllerTransform(
    private val routingHandler: RoutingHandler,
    private val device: Device,
    private val deviceIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(status: Any?): Any? = when (status) {
        is ResourceStatus.Success<*> -> (routingHandler.primary as DeviceRepository).findDevicesFlow(device.id, deviceIds)
        is ResourceStatus.Error<*> -> flowOf(ResourceStatus.Error<Device>(status.message, device, status.errorCode))
        else -> flowOf(ResourceStatus.Loading(device))
    }
}
