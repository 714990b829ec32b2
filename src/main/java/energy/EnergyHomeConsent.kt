package energy

import app.energy6.EnergyHome

/**
 * The energy analytics consent the backend holds for the home (its energyAnalyticsBackendState);
 * null while the user has not answered, which makes the consent screen park its next event.
 */
internal val EnergyHome.energyConsent: Boolean?
    get() = energyAnalyticsBackendState

/** Whether the user gave the home's energy analytics consent (an unanswered one counts as not given). */
internal fun EnergyHome.hasConsent(): Boolean = energyConsent == true
