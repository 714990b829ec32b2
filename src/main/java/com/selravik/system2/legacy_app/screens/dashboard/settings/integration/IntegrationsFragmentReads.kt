package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import app.auth.IntegrationsViewModel
import app.auth.IntegrationsActions
import app.auth.renderFirstItemStatus
import app.auth.renderSecondItemStatus
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState

// What IntegrationsFragment reads under names its view model and views don't declare.

/** Whether the screen's state is the load error. */
internal val IntegrationsUiState.hasError: Boolean get() = this is IntegrationsUiState.Error

/** An integration row's status, drawn with its click by the row's status renderer (app.auth: Google first, Alexa second). */
internal fun IntegrationItemView.setStatus(status: IntegrationStatus) {
    val fragment = findFragment<IntegrationsFragment>()
    if (id == R.id.first_item) fragment.renderFirstItemStatus(status) else fragment.renderSecondItemStatus(status)
}

/** The screen is drawn: its integrations' statuses are fetched again (shown as loading meanwhile). */
internal fun IntegrationsViewModel.onViewReady() = refresh()

/** Fetches the integrations' statuses again. */
internal fun IntegrationsViewModel.refresh() = refreshIntegrations()

/**
 * The Matter integration's status (the hub's Matter bridge, and whether Control anywhere is on), which the
 * screen's compose part ([IntegrationsScreen]) shows under the two integration rows.
 */
internal val IntegrationsViewModel.alexaIntegrationUiState get() = matterStatusFlow

/**
 * The Matter bridge section's button: the bridge's pairing (MatterBridgeWrapperFragment) while Control anywhere is on,
 * else Control anywhere first (IntegrationsActions kind 0).
 */
internal fun IntegrationsFragment.shareMatterBridge() {
    if (viewModel.matterStatusFlow.value.controlAnywhereActive) findNavController().navigate(R.id.to_matter_bridge)
    else IntegrationsActions(this, 0).invoke()
}
