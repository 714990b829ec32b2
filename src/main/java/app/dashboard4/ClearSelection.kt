/*
 * Clears the repository's room id and republishes a copy of its device list, doing nothing when no
 * room id is set.
 */
package app.dashboard4

internal suspend fun clearSelection(screen: SpeakerGroupController) {
    val repository = screen.deviceRepository
    if (repository.roomId != null) {
        repository.roomId = null
        repository.updateDevices(repository.devices.toList())
    }
}
