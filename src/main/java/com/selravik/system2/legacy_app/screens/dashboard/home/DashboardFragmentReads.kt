package com.selravik.system2.legacy_app.screens.dashboard.home

/** The hubs the home's scenes can come from (DashboardFragment.onResume: none means the hub set-up shows). */
internal fun app.dashboard2.DashboardViewModel.sceneRepositoryHubs() = sceneRepository.hubs()

/**
 * The known hubs, most recently connected first, as the dashboard checks them while no hub is connected
 * (DashboardFragment.onResume: none means the hub is forgotten): the settings view model's stored preferences.
 */
internal fun app.settings.SettingsViewModel.hubsOrderedByConnectionTime() = privacyRepository.getHubsOrderedByConnectionTime()

/** Whether the hub is connected (the home state's flag, read in the call form the dashboard uses). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState.isConnected(): Boolean = isConnected

/** Whether a hub has been set up (the home state's flag, read in the call form the dashboard uses). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState.isHubOnboarded(): Boolean = isHubOnboarded

/** The activity the rating prompt is shown over (the helper's weak context reference). */
internal var session.ConfigKey.hostRef: java.lang.ref.WeakReference<android.app.Activity>
    get() = contextRef
    set(value) {
        contextRef = value
    }
