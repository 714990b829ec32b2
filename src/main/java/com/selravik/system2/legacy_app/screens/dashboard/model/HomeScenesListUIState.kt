package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter

/**
 * Defaults are the pre-load state: isLoading and hasDevices start true, and every scene list
 * starts empty.
 */
data class HomeScenesListUIState(
    val showGettingStartedPage: Boolean = false,
    val currentFilter: SceneFilter = SceneFilter.ALL,
    val filters: List<SceneFilter> = listOf(),
    val allScenes: List<SceneCard> = listOf(),
    val filteredScenes: List<SceneCard> = listOf(),
    val hasDevices: Boolean = true,
    val isLoading: Boolean = true,
    val showWakeUpCard: Boolean = true,
    val hasWakeUpScene: Boolean = false,
    /** Whether the scenes are being refreshed (SceneStateRefreshJob clears it once the refresh returns). */
    val isRefreshing: Boolean = false,
    /** Whether the hint arrow pointing down to more scenes shows (DashboardLambda kind 5). */
    val showArrowDown: Boolean = false,
)
