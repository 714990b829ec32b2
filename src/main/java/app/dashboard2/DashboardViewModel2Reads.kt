package app.dashboard2

import app.config.DeviceSyncManager
import app.device.AdapterHolder

// The dashboard view model's collectors (EnergyFeatureFlagCollector ...) under the names they read.

/** What the holder holds (the dashboard's: the feature flags' sync, kind 12). */
internal val AdapterHolder.store: Any?
    get() = value

/** The feature flags by key, again on every sync. */
internal fun DeviceSyncManager.flags() = observeState()
