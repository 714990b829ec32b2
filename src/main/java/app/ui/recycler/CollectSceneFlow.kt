package app.ui.recycler

import app.device.flow.RepositoryAccessor
import app.rooms.ui.DashboardLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the source's state flow into the dashboard collector.
 */
internal suspend fun collectSceneFlow(source: RepositoryAccessor, collector: DashboardViewModel) =
    source.stateFlow.collect(DashboardLambda(collector, 4))

/** [collectSceneFlow] as the coroutine block DashboardViewModel.java launches at construction (completion slot unused). */
@Suppress("UNUSED_PARAMETER")
class CollectSceneFlow(
    private val source: RepositoryAccessor,
    private val collector: DashboardViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectSceneFlow(source, collector)
    }
}
