package storage

/**
 * The app's stored settings under the name the settings' preferences holder takes them by (the
 * same store app.preferences.PreferencesHolder is given).
 */
typealias AppPreferences = com.selravik.system2.legacy_core.configuration.CorePreferences
