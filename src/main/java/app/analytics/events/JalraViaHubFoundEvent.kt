/*
 * Reports which JalraViaHubType was found, sent as hub_onboarding_hub_found with the type's value
 * under hub_onboarding_hub_type.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Onboarding.JalraViaHubFoundEvent.JalraViaHubType

data class JalraViaHubFoundEvent(val jalraViaHubType: JalraViaHubType) : AnalyticsEvent {

    override fun getName(): String {
        return "hub_onboarding_hub_found"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "hub_onboarding_hub_type" to jalraViaHubType.value
    )
}
