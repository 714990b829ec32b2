/*
 * Reports a step of the hub_ota flow, sending only the State's value as its parameter.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Ota.HubOtaFlowEvent.State

data class HubOtaFlowEvent(val state: State) : AnalyticsEvent {

    override fun getName(): String {
        return "hub_ota_flow"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "state" to state.value
    )
}
