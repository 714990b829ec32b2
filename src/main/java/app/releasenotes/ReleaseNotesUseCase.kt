package app.releasenotes

import app.devices5.HubRepository

/**
 * What the installed hub firmware is, as the settings' product information shows it: the hub's
 * home state. [refresh] fetches the home state again, so that after an update the firmware
 * version shown matches the new install.
 */
class ReleaseNotesUseCase(private val hubRepository: HubRepository) {
    suspend fun refresh() {
        hubRepository.refreshHomeState()
    }
}
