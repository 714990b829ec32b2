package app.ui.recycler

import app.device.flow.RepositoryAccessor
import app.rooms.ui.DashboardLambda

/**
 * Collects the source's state flow into the dashboard collector.
 */
internal suspend fun collectSceneFlow(source: RepositoryAccessor, collector: DashboardViewModel) =
    source.stateFlow.collect(DashboardLambda(collector, 4))
