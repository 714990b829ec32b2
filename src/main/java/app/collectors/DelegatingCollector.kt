package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands the values of a flow on to [downstream]; [kind] names the call site. Kind
 * 24 (EnableAlexaJob): every status of the Alexa enable call goes to its result handler.
 */
class DelegatingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            24 -> downstream.emit(value)
            else -> throw IllegalArgumentException("DelegatingCollector kind $kind")
        }
    }
}
