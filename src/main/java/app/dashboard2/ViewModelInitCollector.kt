/*
 * Applies each home state built by the toolbar's status source through a new ToolbarStateUpdater.
 */
package app.dashboard2

import kotlinx.coroutines.flow.collectLatest

class ViewModelInitCollector(private val updater: DashboardToolbarViewModel) {
    suspend fun run() {
        updater.statusSource.buildState().collectLatest { ToolbarStateUpdater(updater).run(it) }
    }
}
