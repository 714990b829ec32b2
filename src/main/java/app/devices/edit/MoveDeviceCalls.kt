package app.devices.edit

import app.device.flow.DeviceStateController
import app.device.flow.RoomItemsSource
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The device [deviceId] as it changes (the move-to-room screen's device); null while the home has none with that id. */
fun DeviceStateController.observeDevice(deviceId: String): Flow<Device?> =
    getDeviceHistory(deviceId).map { it.firstOrNull() }

/** Moves [devices] into the room [roomId] ([RoomItemsSource.observeRoomItems]) and reports its progress. */
fun RoomItemsSource.observeDeviceRooms(roomId: String, devices: List<Device>): Flow<Any?> =
    observeRoomItems(roomId, devices)
