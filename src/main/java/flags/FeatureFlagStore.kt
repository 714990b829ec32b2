package flags

/** The feature flags' store under the name the dashboard's energy flags collector reads it by: the flag sync's state. */
typealias FeatureFlagStore = app.config.DeviceSyncManager
