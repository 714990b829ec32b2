package app.devices.selection

import app.continuations.EditScenesFlowProvider
import app.core2.ConstraintLinker
import app.devices5.DeviceModelMapper
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// What the selection's device load (LoadDevicesCollector) reads on its view model's sources.

/** The home the rooms source links its rooms and devices in: [siteId] is the home's hub (null while the hub isn't listed). */
class SiteLink(val siteId: String?)

/**
 * The home the rooms form's rooms with their devices belong to, once for each change of them ([createFlow]): the
 * selection loads its lights again on each. With [baseDevicesOnly], hidden devices don't count as a change.
 */
fun ConstraintLinker.observeLinks(baseDevicesOnly: Boolean): Flow<SiteLink> {
    val devices = devices ?: throw IllegalStateException("The configuration form of ConstraintLinker holds no devices")
    return createFlow(baseDevicesOnly).map { SiteLink(devices.first().firstOrNull { it.deviceType == DeviceTypeDTO.HUB }?.id) }
}

/**
 * The rooms with their devices of the home [siteId] names ("" = the home the rooms source holds now), from the
 * collector's view model's rooms source, without the devices in [excludedIds]. A hub that isn't this home's gives
 * no rooms. [mapper] is the view model's light mapper the load hands along; FilterLightsAction narrows the devices
 * to lights afterwards.
 */
context(LoadDevicesCollector)
@Suppress("UNUSED_PARAMETER")
internal suspend fun EditScenesFlowProvider.loadDevices(
    siteId: String,
    excludedIds: List<String>,
    mapper: DeviceModelMapper,
): List<RoomWithDevices> {
    val source = this@LoadDevicesCollector.viewModel.preferences
    val rooms = source.createFlow(true).first()
    val hubId = source.devices?.first()?.firstOrNull { it.deviceType == DeviceTypeDTO.HUB }?.id
    if (siteId.isNotEmpty() && hubId != null && siteId != hubId) return emptyList()
    return rooms.map { room -> room.withDevices(room.devices.filter { it.id !in excludedIds }) }
}
