/*
 * Watches the settings state of deviceUpdates, maps it through DataSourceHelpers and FlowMapper,
 * and passes each distinct mapped value to a SceneSettingsCollector bound to this view model.
 */
package app.dashboard.home

import collectors.SceneSettingsCollector
import datasources.DataSourceHelpers
import airpurifier.ui.FlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.asStateFlow

class SceneCollectJob(val viewModel: HomeScenesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val settingsState = viewModel.deviceUpdates.preferences.settings.settingsState
        // distinctUntilChanged drops a value equal to the one before it, so repeated settings
        // emissions do not reach the collector again.
        val flow = (FlowMapper(DataSourceHelpers(settingsState.asStateFlow(), 10), 2)).distinctUntilChanged()
        flow.collect(SceneSettingsCollector(viewModel, 5))
    }
}
