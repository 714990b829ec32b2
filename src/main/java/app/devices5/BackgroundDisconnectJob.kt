package app.devices5

import com.selravik.system2.legacy_core.device.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.minutes
import timber.log.Timber

class BackgroundDisconnectJob(
    private val manager: HubRepository,
    private val connectionStatus: HomeRepository.HubConnectionStatus,
) : suspend (CoroutineScope) -> Unit {
    /** The form ForegroundStatusCollector builds and launches on the repository's scope; the continuation is the launch's own. */
    constructor(
        manager: HubRepository,
        connectionStatus: HomeRepository.HubConnectionStatus,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(manager, connectionStatus)

    /** Launched as a job: waits in the background and disconnects, as [invoke] without the scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val delay = 10.minutes
        // Cancelling the caller during this 10-minute wait skips the disconnect entirely.
        delay(delay)

        // A null pendingJob counts as inactive.
        val isInHome = manager.pendingJob?.isActive == true
        if (isInHome) {
            Timber.i("IsInForeground: false, connectionStatus: $connectionStatus")
            Timber.i("REASON: App has been in background longer than 10 minutes. Disconnecting...")
            manager.disconnect {}
        }
    }
}
