package app.rating

import app.analytics.tracking.AnalyticsTracker
import app.preferences.AppSettingsRepository

/**
 * What the in-app review flow's completion needs (app.energy.appliances.StateUpdater's last case): where
 * the last prompt's date is stored and the analytics the prompt is logged to.
 */
class AppRatingManager(
    val settingsRepository: AppSettingsRepository,
    val analyticsTracker: AnalyticsTracker,
)
