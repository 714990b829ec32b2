package app.sync

import app.devices5.HubRepository
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Where a home sync stands: none yet, running ([Syncing]), or done with the hub's answer. */
sealed interface HomeSyncState

/** No sync has run yet. */
object NotSynced : HomeSyncState

/** A sync is running; a second request waits for it to end (ActionCollector kind 13 skips it). */
object Syncing : HomeSyncState

/** The last sync ended with [error] ([HubApiError.NO_ERROR] when the home state was fetched). */
data class Synced(val error: HubApiError) : HomeSyncState

/** The sync state, read at once ([current]) or followed ([flow]). */
class HomeSyncStatus {
    private val state = MutableStateFlow<HomeSyncState>(NotSynced)

    val flow: StateFlow<HomeSyncState> = state.asStateFlow()

    fun current(): HomeSyncState = state.value

    internal fun set(value: HomeSyncState) {
        state.value = value
    }
}

/**
 * Fetches the home's full state from the connected hub ([HubRepository.refreshHomeState]) on request
 * (ActionCollector kind 13: a sync request while none is running). Without [force], a home that was
 * fetched before is not fetched again.
 */
class HomeSyncController(private val hubRepository: HubRepository) {

    val syncState = HomeSyncStatus()

    suspend fun sync(force: Boolean) {
        if (!force && hubRepository.lastRefreshMillis > 0) return
        syncState.set(Syncing)
        try {
            syncState.set(Synced(hubRepository.refreshHomeState()))
        } catch (e: Throwable) {
            syncState.set(Synced(HubApiError.FAILED_TO_FETCH_HOME))
            throw e
        }
    }
}
