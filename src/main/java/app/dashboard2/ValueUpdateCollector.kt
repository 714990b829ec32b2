package app.dashboard2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ValueUpdateCollector(private val viewModel: DashboardViewModel2) : suspend (CoroutineScope) -> Unit {

    // The form DashboardViewModel2.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: DashboardViewModel2, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Both collectors are launched in the given scope and keep running after run returns.
        scope.launch { EnergyFeatureFlagCollector(viewModel).run() }
        scope.launch { DeviceStateCollector(viewModel).run() }

        // Fetch again until the new value can be stored without a concurrent change in between.
        do {
            val value = viewModel.groups.value
            val next = viewModel.syncManager.getFeatureFlag()
        } while (!viewModel.groups.compareAndSet(value, next))
    }
}
