package app.preferences

import com.selravik.system2.legacy_core.configuration.CorePreferences

/** The app's settings store as the rating flow reads it: [settings] are the app's preferences. */
class AppSettingsRepository(val settings: CorePreferences)
