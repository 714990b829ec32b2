/*
 * Wraps a hub repository: buildState exposes its connectionStatus as a read-only StateFlow, and
 * resetHome calls whenConnected with null on a given instance.
 */
package app.device.flow

import app.devices5.HubRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow

class HomeStateSource(
    val homeRepository: HubRepository
) {
    fun buildState(): Flow<Any?> = homeRepository.connectionStatus.asStateFlow()

    companion object {
        fun resetHome(source: HomeStateSource) {
            source.homeRepository.whenConnected(null)
        }
    }
}
