package app.flow6

import app.hub5.ScanStateHandler
import app.ui.compose5.ScheduleHelpers

/**
 * Surfaces any captured failure, then hands back the repository's scanned hubs.
 */
internal suspend fun fetchScannedHubs(handler: ScanStateHandler, result: Any?): Any? {
    // A failure carried in result is rethrown before the repository is read.
    ScheduleHelpers.throwIfFailure(result)
    return handler.scanRepository.scannedHubs
}
