package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wake-up scene's save after a reset (app.dashboard4.DashboardCallback kind 23, once StateReducer 6 has put the
 * scene's levels and colours back to their defaults): the edited scene goes to the hub, as clearPendingJob does after
 * its own reset. The completion of the compiled form is not read.
 */
class SessionCoroutine(
    private val session: DeviceSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.hubRepository.load()
    }
}
