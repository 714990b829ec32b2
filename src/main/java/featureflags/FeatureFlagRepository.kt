package featureflags

/**
 * The app's feature flag repository (the flags fetched from the feature flags API into the flag store): the
 * graph's DeviceSyncManager, which AdapterHolder's feature-flag form (kind 12) holds.
 */
typealias FeatureFlagRepository = app.config.DeviceSyncManager
