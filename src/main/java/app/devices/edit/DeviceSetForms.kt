package app.devices.edit

import app.devices5.CreateDeviceSet
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * The device-set creation in the form DeviceSetLoader hands to `flow { }` (the compiled suspend lambda's arguments,
 * the last one its continuation): the set of [devices] is created on the hub, and [linked] devices' ids go into its
 * config beside them (CreateDeviceSet's deviceIds); its statuses are the flow's values.
 */
internal fun CreateDeviceSet(
    repository: DevicesRepository,
    deviceSet: DeviceSetDTO,
    devices: List<Device>,
    linked: List<Device>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend FlowCollector<ResourceStatus<Unit>>.() -> Unit = {
    CreateDeviceSet(repository, deviceSet, devices, linked.map { it.id }).run(this)
}
