package app.flow6

import app.hub5.ScanStateHandler

/**
 * Block that ScanStateHandler.runScanJob runs for every kind but 3: hands back the repository's
 * current home, the hub selected for connecting (see [fetchCurrentHome]).
 */
class FetchMacSuspend(
    private val handler: ScanStateHandler,
) : suspend () -> Any {

    override suspend fun invoke(): Any = fetchCurrentHome(handler, Unit)
}
