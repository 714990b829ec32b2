package app.devices.onboarding

import app.device.flow.RoomItemsSource
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/** Sets the hub's own attributes (pairing on or off): [DevicesRepository.editDeviceOnHub]. */
internal suspend fun DevicesRepository.setAttributes(attributes: Array<StateAttributesDTO>) = editDeviceOnHub(attributes)

/**
 * Timber's debug log under its shrunk name `c`, as this package's files call it (the stop of
 * pairing logs its failure with `Timber.d`, the start with `Timber.c`).
 */
internal fun Timber.Forest.c(message: String) = d(message)

/** Moves the found [devices] into the room [roomId] ([RoomItemsSource.observeRoomItems]) and reports its progress. */
internal fun RoomItemsSource.devicesInRoom(roomId: String, devices: List<Any?>): Flow<Any?> = observeRoomItems(roomId, devices)
