package com.selravik.system2.legacy_app.screens.dashboard.home

import com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState

/**
 * The home state once the hub list is read again while no hub is connected (DashboardFragment.onResume):
 * a home with hubs counts as onboarded, so the home tab offers the hub set-up only while there are none.
 */
internal fun HomeUiState.copy(hasHubs: Boolean): HomeUiState = copy(isHubOnboarded = hasHubs)
