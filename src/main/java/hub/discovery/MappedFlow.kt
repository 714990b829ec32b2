package hub.discovery

import app.device.model.DualShortcutButton
import app.device.model.ProductSummary
import app.device.model.SingleShortcutButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A view of the home's device models by kind. Kind 2 (app.shortcuts.SensorTriggerLoader): the shortcut buttons
 * among them (single and dual), which a scene can be triggered from; again each time the devices change.
 */
class MappedFlow(private val source: Flow<List<ProductSummary>>, private val kind: Int) : Flow<List<ProductSummary>> {
    override suspend fun collect(collector: FlowCollector<List<ProductSummary>>) {
        require(kind == 2) { "No mapped device flow of kind $kind" }
        source.map { devices -> devices.filter { it is SingleShortcutButton || it is DualShortcutButton } }.collect(collector)
    }
}
