package app.firmware

import kotlinx.coroutines.CoroutineScope

/**
 * The job HubConnectionStatusHandler launches on a connection change that does not finish an
 * install: DelayedRefreshJob, which lets the hub settle and then reloads the home.
 */
internal class MusicPlayerMappings(private val viewModel: FirmwareUpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedRefreshJob(viewModel)()
    }
}
