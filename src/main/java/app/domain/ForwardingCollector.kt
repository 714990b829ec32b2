package app.domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a flow on to [downstream]; [kind] names the call site. Kind 17
 * (app.devices.onboarding.LoadDeviceSuggestionsCoroutine): every device-suggestions list goes to the flow that
 * asked for it. Kind 17 is the only one a call site creates.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            17 -> downstream.emit(value)
            else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
        }
    }
}
