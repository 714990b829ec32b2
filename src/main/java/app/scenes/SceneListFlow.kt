package app.scenes

import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.device.model.SingleShortcutButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A product list flow narrowed by [kind]: 2 (the shortcut button screen, ShortcutButtonViewModel) hands on the
 * home's shortcut buttons (single and dual, as app.scenes.shortcutbutton's observeShortcutButtons picks them) each time
 * the devices change.
 */
class SceneListFlow(private val source: Flow<List<*>>, private val kind: Int) : Flow<List<BatteryProductItem>> {
    override suspend fun collect(collector: FlowCollector<List<BatteryProductItem>>) {
        source.collect { devices ->
            collector.emit(devices.filter { it is SingleShortcutButton || it is ShortcutButton }.filterIsInstance<BatteryProductItem>())
        }
    }
}
