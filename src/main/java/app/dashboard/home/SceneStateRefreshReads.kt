package app.dashboard.home

import app.cache.ExperimentalFeaturesUseCase
import app.cardkey.WakeupCardKeyReset
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences

/**
 * The scenes tab's wake-up card dismissal (SceneStateRefreshJob, which DashboardActionReference kind 23 launches
 * from the card's dismiss) on the source the tab holds for it (HomeScenesViewModel.sceneFlowSource): the
 * wakeup-card flag turned off in the stored preferences and in their cached state (WakeupCardKeyReset).
 */
internal suspend fun ExperimentalFeaturesUseCase.refresh() {
    WakeupCardKeyReset(this)()
}

/** The stored user settings behind the config preferences, whose cached state SceneCollectJob follows. */
internal val ConfigPreferences.settings: UserPreferencesStore
    get() = preferences
