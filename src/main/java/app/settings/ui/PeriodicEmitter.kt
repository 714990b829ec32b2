/*
 * Emits 0 at once, then 1, 2 and so on every 1800 ms until cancelled.
 */
package app.settings.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PeriodicEmitter(private val collector: FlowCollector<Int>) {

    suspend fun run() {
        var index = 0
        while (true) {
            collector.emit(index)
            delay(1800L)
            index++
        }
    }
}
