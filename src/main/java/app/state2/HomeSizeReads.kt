package app.state2

import app.energy6.EnergyOnboarding
import app.home3.HomeEnergyRepository
import kotlinx.coroutines.flow.StateFlow

/** The home's energy onboarding answers (its area among them) as the home size step reads and saves them. */
internal val HomeEnergyRepository.energyState: StateFlow<EnergyOnboarding>
    get() = modelState

/** Logs that [message]'s step has no energy analytics event (EnergyAnalyticsTracker.logMissingEnergyAnalytics). */
internal fun energy.analytics.EnergyAnalyticsTracker.missingEvent(message: String) = logMissingEnergyAnalytics(message)
