package app.flows

import app.icon.CustomIcon
import app.navigation.args.DeviceIconMapper
import app.ui2.IconKeyMapper
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.ModifiableCustomName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The name-and-icon step's content for the edited entity as the hub reports it (DeviceEditViewModel.saveChanges):
 * [kind] 6 a device's history (the devices with its id; the first one counts, an empty list emits nothing), 7 a
 * device set, 8 a room. The name and icon are read as the view model reads them (getCurrentName, getIcon); an update
 * keeps the keyboard as it is (KEEP_AS_BEFORE, as the edit's update steps do) and shows the back arrow of the edit modes.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<NameAndIconUiContent> {
    override suspend fun collect(collector: FlowCollector<NameAndIconUiContent>) {
        source.collect { value ->
            val content = when (kind) {
                6 -> (value as List<*>).firstOrNull()?.let { device ->
                    content(deviceName(device as Device), CustomIcon(DeviceIconMapper.iconForDevice(device)))
                }
                7 -> (value as DeviceSetDTO).let { set -> content(set.name ?: "", IconKeyMapper.iconFromKey(set.icon)) }
                else -> (value as RoomDTO).let { room -> content(room.name, IconUtils2.parseRoomIcon(room.icon)) }
            }
            if (content != null) collector.emit(content)
        }
    }

    private fun content(name: String, icon: app.icon.CustomIcon2) =
        NameAndIconUiContent(name, icon, KeyboardState.KEEP_AS_BEFORE, ExitModeVisual.BACK_ARROW)

    /** The device's custom name, its set's when it belongs to one (as DeviceEditViewModel.getCurrentName reads it). */
    private fun deviceName(device: Device): String {
        if (device.deviceCapabilities == null) device.initCapabilities()
        val caps = if (device.deviceSet != null && device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
        return (caps?.find { it is ModifiableCustomName } as? ModifiableCustomName)?.customName ?: ""
    }
}
