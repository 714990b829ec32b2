package app.devices5

import app.hub.onboarding.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class HubStatusCollector(
    private val repository: DevicesRepository
) : suspend (CoroutineScope) -> Unit {

    /** The launch block form ConnectionStartAction (Java) hands to BuildersKt.launch. */
    constructor(repository: DevicesRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends for as long as this collection runs, handing state to ActionCollector with kind 24.
     */
    suspend fun run() {
        // The repository's devices as a list (the device map's values).
        val flow = (repository as DeviceRepository).groupsFlow
        flow.distinctUntilChanged()
            .collect(ActionCollector(repository, 24))
    }
}
