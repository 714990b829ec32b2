package app.analytics.events

import com.selravik.system2.domain.model.home.energy.HomeType

/**
 * Analytics for the home type chosen in the energy onboarding (EnergyAnalyticsTracker.trackHomeTypeSelected, sent
 * once the choice is saved).
 */
data class EnergyOnboardingHomeTypeSelectedEvent(val homeType: HomeType) : AnalyticsEvent {

    override val parameters: Map<String, Any?> = mapOf("home_type" to homeType.name)

    override fun getName(): String = "energy_onboarding_home_type_selected"
}
