package app.flow6

import app.hub5.ScanStateHandler
import app.ui.compose5.ScheduleHelpers
import hub.discovery.VerifiedHub

/**
 * Surfaces any captured failure, then records [item] as the repository's current home.
 */
internal suspend fun assignCurrentHome(handler: ScanStateHandler, item: VerifiedHub, result: Any?) {
    // Checked first, so a failed result leaves the current home unchanged.
    ScheduleHelpers.throwIfFailure(result)
    handler.scanRepository.currentHome = item
}
