package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google

import androidx.lifecycle.viewModelScope
import app.auth.IntegrationsViewModel
import kotlinx.coroutines.launch

/**
 * Starts linking the integration from its introduction page (GoogleIntegrationFragment's next): both rows show
 * loading and the hub is asked for the integrations' status again ([IntegrationsViewModel.setLoadingAndRefresh]);
 * the rows change when the integrations collector brings the new status.
 */
internal fun IntegrationsViewModel.startIntegration() {
    viewModelScope.launch { setLoadingAndRefresh() }
}
