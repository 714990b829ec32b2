package storage

/**
 * The app's stored settings under the name the settings' preferences holder takes them by (the
 * same store app.preferences.PreferencesHolder is given).
 */
typealias AppPreferences = com.selravik.system2.legacy_core.configuration.CorePreferences

/** The family member's stored account (app.data.storage.IkeaFamilyStorage), as app.di2.SwitchingProvider builds it. */
typealias MemberStorage = app.data.storage.IkeaFamilyStorage
