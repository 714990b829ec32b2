package app.hub.onboarding

import app.hub3.JalraViaUpdateHubState
import energy.ConsentState

// State fields under the names the shared flag updater (StateUpdater) sets them by.

/**
 * Kind 5, the hub update step: the update error (the factory reset offer) and the timeout (the
 * no-internet notice) are cleared, and the old-hub no-internet notice follows the flag.
 */
internal fun JalraViaUpdateHubState.copy(
    showUpdateError: Boolean,
    showUpdateTimeout: Boolean,
    showNoInternetOldHub: Boolean,
): JalraViaUpdateHubState =
    copy(showFactoryReset = showUpdateError, showNoInternet = showUpdateTimeout, showNoInternetOldHub = showNoInternetOldHub)

/** The energy consent step: hiding the consent is not showing it. */
internal fun ConsentState.copy(hideConsent: Boolean): ConsentState = copy(showConsent = !hideConsent)
