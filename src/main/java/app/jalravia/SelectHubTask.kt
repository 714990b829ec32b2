package app.jalravia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the hub list's continue action launches (OnboardingActions kind 20): it checks the
 * selected hub against the scanned ones and sends the next step, through [HubSelectCoroutine].
 * [completion] is the continuation slot of the lowered suspend lambda; the launch that runs this
 * task supplies its own, so it is not kept.
 */
class SelectHubTask(
    private val viewModel: DeviceStateViewModel,
    private val selectHubItem: SelectHubItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HubSelectCoroutine(viewModel, selectHubItem).run()
    }
}
