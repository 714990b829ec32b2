/*
 * Re-emits each Int from the given flow into this collector, in order, until the source completes.
 */
package app.devicecontrol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.collectStateFlow(flow: Flow<Int>) {
    flow.collect { emit(it) }
}
