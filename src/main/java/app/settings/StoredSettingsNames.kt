package app.settings

import com.selravik.system2.legacy_core.configuration.CorePreferences

// The stored settings under the names the home view model (app.dashboard2.DashboardViewModel) gives
// them: all three are the app's stored preferences, which it reads and writes.

typealias SettingsStore = CorePreferences
typealias SettingsReader = CorePreferences
typealias SettingsWriter = CorePreferences
