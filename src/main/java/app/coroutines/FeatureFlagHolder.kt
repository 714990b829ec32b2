package app.coroutines

import app.config.DeviceSyncManager

/**
 * Keeps the DeviceSyncManager private and declares no members of its own.
 */
class FeatureFlagHolder(private val featureFlagRepository: DeviceSyncManager)
