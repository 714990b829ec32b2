package app.flow6

import app.hub5.ScanStateHandler
import app.ui.compose5.ScheduleHelpers

/**
 * Surfaces any captured failure, then hands back the repository's current home,
 * which must already be set.
 */
internal suspend fun fetchCurrentHome(handler: ScanStateHandler, result: Any?): Any {
    ScheduleHelpers.throwIfFailure(result)
    // Throws NullPointerException if no current home has been set yet.
    return handler.scanRepository.currentHome!!
}
