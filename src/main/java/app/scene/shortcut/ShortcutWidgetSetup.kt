/*
 * Builds the widget setup's scene cards: visible zones and devices are combined with
 * HomeStateLambda, and each result goes to ShortcutSceneCardsLambda with the widget data.
 */
package app.scene.shortcut

import com.selravik.system2.legacy_core.configuration.ShortcutButtonWidgetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.flow.coroutines.CombinedFlowCollector
import app.devices.ui.HomeStateLambda

class ShortcutWidgetSetup(
    private val viewModel: ShortcutViewModel,
    private val widgetData: ShortcutButtonWidgetData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = CombinedFlowCollector(
            viewModel.settingsRepository.repository.allVisibleZones,
            viewModel.deviceRepository.devices(),
            HomeStateLambda(viewModel, null, 4),
            2
        )
        val collector = ShortcutSceneCardsLambda(viewModel, widgetData)
        // collectLatest drops work on an older combined value once a newer one arrives.
        flow.collectLatest(collector)
    }
}
