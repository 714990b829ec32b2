/*
 * Wraps a plain non-suspending callback as a FlowCollector, calling it for each value.
 */
package app.state

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter<T>(
    val action: (T) -> Unit
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
