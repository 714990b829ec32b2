package app.devices.onboarding

import app.data.storage.ActionRunner
import app.settings.ui.ObmeTixHolder

/**
 * The hub settings' email card button (HubEmailVerifyScreen mode 2, which ObmeTixContainer hands the screen's
 * ObmeTixHolder): records the verify-email start and opens the verify-email step (ActionRunner kind 20).
 */
fun ObmeTixHolder.onEmailActionClicked() {
    ActionRunner(this, 20).invoke()
}
