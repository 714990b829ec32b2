package app.coroutines

import app.config.DeviceSyncManager

/**
 * Holds the feature-flag repository (a DeviceSyncManager) and declares no members of its own; the
 * app's foreground observer restarts the repository's sync through it.
 */
class FeatureFlagHolder(val repository: DeviceSyncManager)
