package app.dashboard.home

import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState

/**
 * The scenes tab's state once the hub list is read (HomeScenesViewModel's start): without a hub the
 * getting-started card (whose button opens the add-hub dialog) replaces the scene list
 * (HomeScenesContent), so a missing hub shows it and a hub hides it.
 */
internal fun HomeScenesListUIState.copy(isHubMissing: Boolean, hasHub: Boolean): HomeScenesListUIState =
    copy(showGettingStartedPage = isHubMissing || !hasHub)
