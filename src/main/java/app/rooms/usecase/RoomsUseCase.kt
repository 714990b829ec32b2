package app.rooms.usecase

import feature.BaseFeatureTask
import app.home3.RoomUploader
import app.rooms.model.Room

class RoomsUseCase constructor(
    private val roomsRepository: RoomUploader,
    private val mode: Int
) : BaseFeatureTask() {

    // Mode 0 uploads the room, every other mode updates the stored rooms
    suspend operator fun invoke(room: Room) = execute {
        when (mode) {
            0 -> {
                roomsRepository.uploadRoom(room)
            }
            else -> {
                roomsRepository.draftRooms.update { rooms ->
                    rooms.updateRoom(room.apply {
                        edited = true
                    })
                }
            }
        }
    }
}
