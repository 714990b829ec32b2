package app.dashboard2

import kotlinx.coroutines.coroutineScope

/**
 * The home view model's second job: follows the home's devices, rooms, scenes, hub and alerts
 * ([DashboardCollector]) for as long as the view model lives.
 */
class DashboardObserver(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke() = coroutineScope {
        DashboardCollector(viewModel, this).collect()
    }
}
