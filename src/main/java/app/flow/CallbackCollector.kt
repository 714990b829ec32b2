package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to [callback] ([kind] 2, the add flow's device list: ScanForProductsCollector hands the
 * list's view model callback; [owner] is the view model it serves).
 */
class CallbackCollector(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = callback(value)
}
