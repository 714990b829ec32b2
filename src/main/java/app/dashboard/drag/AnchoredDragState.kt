package app.dashboard.drag

import app.device.dispatch.DeviceListBuilder
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The room screen's device items by family (DevicesViewModel2 keeps it; the room collector,
 * DashboardLambda kind 0, fills the room's list from it): one item per device family, built by
 * [DeviceListBuilder].
 */
class AnchoredDragState(private val builder: DeviceListBuilder) {

    /**
     * The room's [devices] as items, each device in its latest form from [current] (the home's
     * devices as the store last published them; a device missing there keeps the room's copy),
     * [selected] marked, and every family opened when [expanded].
     */
    fun devices(
        devices: List<Device>,
        current: List<Device>,
        selected: List<Device>,
        includeControllable: Boolean,
        expanded: Boolean
    ): List<DevicesItem> {
        val latest = current.associateBy { it.id }
        val roomDevices = devices.map { latest[it.id] ?: it }
        val expansion: Map<DeviceTypeFamilyDTO, Boolean> = roomDevices.associate { it.type to expanded }
        return builder.build(roomDevices, selected, expansion, includeControllable)
    }

    /** The same items, built off the main thread (DeviceFamilyContinuation resumes it). */
    suspend fun buildDeviceItems(
        devices: List<Device>?,
        current: List<Device>?,
        selected: List<Device>?,
        includeControllable: Boolean,
        expanded: Boolean
    ): List<DevicesItem> = withContext(Dispatchers.Default) {
        devices(devices.orEmpty(), current.orEmpty(), selected.orEmpty(), includeControllable, expanded)
    }
}
