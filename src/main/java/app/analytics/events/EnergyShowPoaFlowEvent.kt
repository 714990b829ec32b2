/*
 * Reports a state in the energy show_poa flow, sending the caller-given source string and the
 * state's value as its two parameters.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.EnergyConsumption.EnergyShowPoaFlowEvent.State

data class EnergyShowPoaFlowEvent(
    val source: String,
    val state: State
) : AnalyticsEvent {

    override val parameters : Map<String, Any?> = mapOf(
        "source" to source,
        "state" to state.value
    )

    override fun getName(): String {
        return "energy_show_poa_flow"
    }
}
