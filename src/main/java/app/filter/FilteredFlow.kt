package app.filter

import app.device.model.SingleShortcutButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A list flow narrowed to the one item with [id], chosen by [kind]:
 * - 2: the single shortcut button with [id] among the home's devices (ShortcutLoader), null while
 *   the home has none under that id, so the screen sees the remote disappear.
 */
class FilteredFlow(
    private val source: Flow<List<*>>,
    private val id: String,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> source
                .map { items -> items.filterIsInstance<SingleShortcutButton>().firstOrNull { it.id == id } }
                .distinctUntilChanged()
                .collect(collector)
            else -> throw IllegalArgumentException("No filtered flow of kind $kind")
        }
    }
}
