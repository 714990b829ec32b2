package app.scenes4

import app.device.model.Light
import app.roomdevices.RoomWithDevices
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import scene.LightActions
import scene.WaterLeakSensorScene

// The names DeviceSelectionUpdate uses, in this package: the selection state's fields under its names, the
// selection validators and the water-leak scene's reads.

/** The rooms with their devices and the device rows (the state's rooms and deviceItems). */
internal fun DeviceSelectionUiState.copy(allRooms: List<RoomWithDevices>, list: List<DevicesItem>): DeviceSelectionUiState =
    copy(rooms = allRooms, deviceItems = list)

/** A user scene's selection start: its name as the header, the selection, filters and edit mode. */
internal fun DeviceSelectionUiState.copy(
    title: String,
    selectedDevices: Set<String>,
    filterOptions: List<Int>,
    editing: Boolean,
): DeviceSelectionUiState = copy(sceneName = title, selectedDevices = selectedDevices, filterOptions = filterOptions, editing = editing)

/** A sensor scene's selection start, marked as a sensor scene. */
internal fun DeviceSelectionUiState.copy(
    title: String,
    selectedDevices: Set<String>,
    filterOptions: List<Int>,
    editing: Boolean,
    isSensor: Boolean,
): DeviceSelectionUiState = copy(
    sceneName = title, selectedDevices = selectedDevices, filterOptions = filterOptions, editing = editing, isSensorScene = isSensor,
)

/**
 * When the selection screen's Done is enabled, by screen (as app.scenes.trigger.UpdateStateReducer kinds 23-26
 * test it): a new scene needs a selection; an edited one a selection or devices it had before, or a change; a
 * sensor's light needs a selection, and when edited one that differs from before.
 */
internal object DeviceSelectionFilter {
    val DeviceSelectionList: (DeviceSelectionUiState) -> Boolean = { it.selectedDevices.isNotEmpty() }
    val EditDeviceSelectionList: (DeviceSelectionUiState) -> Boolean =
        { it.initialDevices.isNotEmpty() || it.selectedDevices != it.initialDevices }
    val SingleDeviceSensorList: (DeviceSelectionUiState) -> Boolean = { it.selectedDevices.isNotEmpty() }
    val EditSingleDeviceSensorList: (DeviceSelectionUiState) -> Boolean =
        { it.selectedDevices.isNotEmpty() && it.selectedDevices != it.initialDevices }
}

/** The lights a water-leak scene switches. */
internal val LightActions.products: List<Light> get() = lights

/** The water-leak scene's id (null: a new scene). */
internal val WaterLeakSensorScene.sceneId: String? get() = id?.id

/** A hub room as the app's room model (the room mapper's toRoom), as the selection's device models take it. */
internal fun app.talvonex.RoomMapper.map(room: com.selravik.system2.data.model.dto.room.RoomDTO): app.rooms.model.Room = toRoom(room)
