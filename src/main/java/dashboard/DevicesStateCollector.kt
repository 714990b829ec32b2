package dashboard

import app.rooms.state.RoomUiState
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Collectors of the dashboard's device states, chosen by kind. Kind 2 (DashboardActivity, for
 * DevicesViewModel2.devicesState): keeps the devices state collected while the dashboard is
 * started, logging each state that has finished loading (its room and device count).
 */
class DevicesStateCollector(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (RoomUiState) -> Unit {

    override suspend fun invoke(state: RoomUiState) {
        when (kind) {
            2 -> if (!state.isLoading) {
                Timber.d("Dashboard devices: %d in %s", state.devices.size, state.room?.id ?: "all rooms")
            }
            else -> throw IllegalArgumentException("DevicesStateCollector kind $kind")
        }
    }
}
