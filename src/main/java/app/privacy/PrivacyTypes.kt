package app.privacy

/**
 * The stored privacy choices (accepted documents, consents) and the hubs the app knows: the core
 * preferences.
 */
typealias PrivacyRepository = com.selravik.system2.legacy_core.configuration.CorePreferences

/**
 * Whether the home may be reached from outside (Control anywhere): its store over the integrations
 * (the settings read it as remoteConfig.isControlAnywhereEnabled()).
 */
typealias PrivacySettingsUseCase = app.store.DeviceStore
