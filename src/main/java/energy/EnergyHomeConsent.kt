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

/**
 * Whether the energy feature is on for the home (ConsentViewModel.onProceed's first check): on once the backend has
 * set up the home's energy profile, so its poaState is one the backend reported; a profile still NotSet (nothing
 * fetched for it) counts as the feature being unavailable. No file holds a separate per-home flag.
 */
internal val EnergyHome.energyFeatureEnabled: Boolean
    get() = poaState != com.selravik.system2.domain.model.home.energy.PoaState.NotSet
