package app.devicesettings

import app.rooms.model.Room

/** What the device's room screen calls: pick a room, save the device in it, back, dismiss, retry. */
interface SelectionStore {
    fun select(room: Room)

    fun nameDevice()

    fun onBack()

    fun saveStatus()

    fun onRetry()
}
