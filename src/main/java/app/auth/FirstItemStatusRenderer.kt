/*
 * Applies an IntegrationStatus to the first integration row of the fragment's binding. ACTIVE and
 * INACTIVE enable the row, set its active flag to match and attach a debounced click that calls
 * actions.updateOpenIntegration. DISABLED turns the row off and clears the flag.
 */
package app.auth

import app.ui2.setOnDebouncedClick
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus

fun IntegrationsFragment.renderFirstItemStatus(integrationStatus: IntegrationStatus) {
    // Throws IllegalStateException once the binding is gone, so call it only while the view
    // exists.
    val binding = checkNotNull(_binding)
    when (integrationStatus) {
        IntegrationStatus.LOADING -> {
            // LOADING only disables the row, so the active flag and click listener from the
            // previous render stay in place.
            binding.firstItemView.setEnabled(false)
        }
        IntegrationStatus.ACTIVE -> {
            (binding.firstItemView).apply {
                setEnabled(true)
                setIntegrationItemActive(true)
                setOnDebouncedClick(actions::updateOpenIntegration)
            }
        }
        IntegrationStatus.INACTIVE -> {
            (binding.firstItemView).apply {
                setEnabled(true)
                setIntegrationItemActive(false)
                setOnDebouncedClick(actions::updateOpenIntegration)
            }
        }
        IntegrationStatus.DISABLED -> {
            (binding.firstItemView).apply {
                setEnabled(false)
                setIntegrationItemActive(false)
            }
        }
    }
}
