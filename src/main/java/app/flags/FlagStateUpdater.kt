package app.flags

/**
 * The shared flag reducer (kind picks the state and the field the flag writes; kinds above 12 are
 * the energy consent's hideConsent, energy.ConsentViewModel.setConsentChecked): app.hub.onboarding.StateUpdater.
 */
typealias FlagStateUpdater = app.hub.onboarding.StateUpdater
