package app.settings

import app.devices5.HubRepository
import com.selravik.system2.legacy_core.configuration.CorePreferences

// The stored settings under the names the home view model (app.dashboard2.DashboardViewModel) gives
// them: the reader and writer are the app's stored preferences, which it reads and writes.

/**
 * The home view model's settings store: the hub's repository, whose home state it reads
 * (HomeStateUpdater: settingsStore.repository, whether the home response was processed).
 */
class SettingsStore(val repository: HubRepository)
typealias SettingsReader = CorePreferences
typealias SettingsWriter = CorePreferences
