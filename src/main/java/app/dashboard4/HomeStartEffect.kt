package app.dashboard4

import app.dashboard2.syncToastsWithBackendIfNeeded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home route's start effect (HomeRouteContent runs it once, keyed on Unit, while the home is shown): the
 * message centre's notifications are fetched again (when Control anywhere is on), so the home's unread
 * notification info is current when the home opens. The completion of the compiled form is not read.
 */
class HomeStartEffect(
    private val actions: SpeakerGroupController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.homeUiStateStore.syncToastsWithBackendIfNeeded()
    }
}
