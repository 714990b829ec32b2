/*
 * Forwards each value downstream and then suspends for timeoutMillis. Because the upstream waits
 * on emit, its next value is held back until the pause ends.
 */
package app.device2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedCollector(
    private val downstream: FlowCollector<Any?>,
    private val timeoutMillis: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
        delay(timeoutMillis)
    }
}
