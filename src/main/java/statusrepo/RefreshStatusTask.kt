package statusrepo

import app.home3.HubScanCoordinator
import kotlin.coroutines.Continuation

/**
 * The polled hub status's last step (FragmentActionRunner kind 28): each polled value becomes the hub the
 * scan coordinator holds now (null: none yet). The continuation slot is the compiled lambda's, unused.
 */
class RefreshStatusTask(
    private val repository: HubScanCoordinator,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = repository.currentHome
}
