package app.scheduling

/**
 * The settings view model's scheduled feature-flag sync: DeviceSyncManager, which fetches the remote
 * feature flags and keeps them by key (the settings read it as featureFlags).
 */
typealias TaskScheduler = app.config.DeviceSyncManager
