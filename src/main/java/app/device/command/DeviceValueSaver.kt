/*
 * Writes the constructor's Room as one device's setting through the holder's repository.
 */
package app.device.command

import app.rooms.model.Room

class DeviceValueSaver(private val owner: DeviceRepositoryHolder, private val deviceId: String, private val value: Room) {
    suspend fun save() =
        owner.repository.setDeviceSetting(deviceId, value)
}
