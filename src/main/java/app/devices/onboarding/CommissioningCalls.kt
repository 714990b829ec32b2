package app.devices.onboarding

import app.device.flow.RoomItemsSource
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import kotlinx.coroutines.flow.Flow

/** Sets the hub's own attributes (pairing on or off): [DevicesRepository.editDeviceOnHub]. */
internal suspend fun DevicesRepository.setAttributes(attributes: Array<StateAttributesDTO>) = editDeviceOnHub(attributes)

/** Moves the found [devices] into the room [roomId] ([RoomItemsSource.observeRoomItems]) and reports its progress. */
internal fun RoomItemsSource.devicesInRoom(roomId: String, devices: List<Any?>): Flow<Any?> = observeRoomItems(roomId, devices)
