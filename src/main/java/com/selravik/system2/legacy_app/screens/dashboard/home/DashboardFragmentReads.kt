package com.selravik.system2.legacy_app.screens.dashboard.home

/** The hubs the home's scenes can come from (DashboardFragment.onResume: none means the hub set-up shows). */
internal fun app.dashboard2.DashboardViewModel.sceneRepositoryHubs() = sceneRepository.hubs()

/**
 * The known hubs, most recently connected first, as the dashboard checks them while no hub is connected
 * (DashboardFragment.onResume: none means the hub is forgotten): the settings view model's stored preferences.
 */
internal fun app.settings.SettingsViewModel.hubsOrderedByConnectionTime() = privacyRepository.getHubsOrderedByConnectionTime()
