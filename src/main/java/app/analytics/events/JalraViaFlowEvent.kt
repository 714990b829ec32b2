/*
 * Reports a JalraViaState change under the hub_onboarding_flow event name, sending the state's
 * value under hub_onboarding_state.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState

data class JalraViaFlowEvent(val jalraViaState: JalraViaState) : AnalyticsEvent {

    override fun getName(): String {
        return "hub_onboarding_flow"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "hub_onboarding_state" to jalraViaState.value
    )
}
