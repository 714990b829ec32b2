package app.auth

import app.ui2.setOnDebouncedClick
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus

/**
 * Applies an IntegrationStatus to the second integration row. ACTIVE enables it, marks it active
 * and clicks open gotoHomekitAutomations. INACTIVE enables it unmarked and clicks open
 * openAlexaIntegration, and DISABLED turns it off and clears the flag.
 */
fun IntegrationsFragment.renderSecondItemStatus(integrationStatus: IntegrationStatus) {
    // Throws IllegalStateException if the view binding has already been released.
    val binding = checkNotNull(_binding)
    when (integrationStatus) {
        IntegrationStatus.LOADING -> {
            // Only disables the row, leaving its active flag and previous click target unchanged.
            binding.secondItemView.setEnabled(false)
        }
        IntegrationStatus.ACTIVE -> {
            (binding.secondItemView).apply {
                setEnabled(true)
                setIntegrationItemActive(true)
                setOnDebouncedClick(actions::gotoHomekitAutomations)
            }
        }
        IntegrationStatus.INACTIVE -> {
            (binding.secondItemView).apply {
                setEnabled(true)
                setIntegrationItemActive(false)
                setOnDebouncedClick(actions::openAlexaIntegration)
            }
        }
        // No listener is attached here, so the one from an earlier ACTIVE or INACTIVE render
        // remains.
        IntegrationStatus.DISABLED -> {
            (binding.secondItemView).apply {
                setEnabled(false)
                setIntegrationItemActive(false)
            }
        }
    }
}
