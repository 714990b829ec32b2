package app.auth

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment

/** The integrations screen's click actions as the status renderers name them. */
internal val IntegrationsFragment.actions: IntegrationsScreenActions get() = IntegrationsScreenActions(this)

/**
 * The integrations screen's actions, each one of IntegrationsActions' variants: sign in (the
 * verify-email flow, variant 3), turn the integrations on again and refresh (the view model's
 * fetch, variant 2), link an integration (which first needs Control anywhere: variant 0 opens it
 * while it is off), and the linked Alexa account's page (variant 4).
 */
class IntegrationsScreenActions(private val fragment: IntegrationsFragment) {
    fun usePrivateBrowserView() {
        IntegrationsActions(fragment, 3).invoke()
    }

    fun setEnabledTrueAndRefresh() {
        IntegrationsActions(fragment, 2).invoke()
    }

    fun updateOpenIntegration() {
        IntegrationsActions(fragment, 0).invoke()
    }

    fun gotoHomekitAutomations() {
        IntegrationsActions(fragment, 4).invoke()
    }
}
