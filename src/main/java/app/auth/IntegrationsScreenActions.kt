package app.auth

import androidx.navigation.fragment.findNavController
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus

/** The integrations screen's click actions as the status renderers name them. */
internal val IntegrationsFragment.actions: IntegrationsScreenActions get() = IntegrationsScreenActions(this)

/**
 * The integrations screen's actions: sign in (the verify-email flow, IntegrationsActions variant 3), turn the
 * integrations on again and refresh (the view model's fetch, variant 2), the linked Alexa account's page (variant 4),
 * and the Google and Alexa rows' introductions, where their linking starts (the linked Google row's page, where it is
 * turned off).
 */
class IntegrationsScreenActions(private val fragment: IntegrationsFragment) {
    fun usePrivateBrowserView() {
        IntegrationsActions(fragment, 3).invoke()
    }

    fun setEnabledTrueAndRefresh() {
        IntegrationsActions(fragment, 2).invoke()
    }

    fun updateOpenIntegration() {
        val linked = fragment.viewModel.primaryStatus.value == IntegrationStatus.ACTIVE
        fragment.findNavController().navigate(if (linked) R.id.disable_google_integration_fragment else R.id.google_integration_fragment)
    }

    fun openAlexaIntegration() {
        fragment.findNavController().navigate(R.id.alexa_integration_fragment)
    }

    fun gotoHomekitAutomations() {
        IntegrationsActions(fragment, 4).invoke()
    }
}
